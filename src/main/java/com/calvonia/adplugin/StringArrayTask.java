package com.calvonia.adplugin;

final class StringArrayTask implements Runnable {
  final String[] items;

  StringArrayTask(String[] items) {
    super();
    this.items = items;
  }

  public void run() {
    try {
      AdManager.getInstance().loadBanners(this.items);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
