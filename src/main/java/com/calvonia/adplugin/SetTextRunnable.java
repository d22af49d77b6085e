package com.calvonia.adplugin;

class SetTextRunnable implements Runnable
{
	final AdManager core;
	final String text;

	SetTextRunnable(AdManager core, String text)
	{
		this.core = core;
		this.text = text;
	}

	@Override
	public void run()
	{
		if (this.core.loadingText != null)
		{
			this.core.loadingText.setText(this.text);
		}
	}
}
