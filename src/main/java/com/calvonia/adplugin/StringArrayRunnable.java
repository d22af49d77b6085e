package com.calvonia.adplugin;

final class StringArrayRunnable implements Runnable {
	final String[] ids;
	final int offset;
	final int count;

	StringArrayRunnable(final String[] _ids, final int _offset, final int _count) {
		ids = _ids;
		offset = _offset;
		count = _count;
	}

	@Override
	public void run() {
		try {
			AdManager.getInstance().loadBannerViews(ids, offset, count);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
