package com.calvonia.adplugin;

class TimeoutWatchThread extends Thread
{
    final AdManager manager;
    
    TimeoutWatchThread(final AdManager manager) {
        this.manager = manager;
    }
    
    @Override
    public void run() {
        super.run();
        while (true) {
            try {
                if (0L < this.manager.loadingStartTime && System.currentTimeMillis() - this.manager.loadingStartTime > 500L) {
                    this.manager.loadingStartTime = 0L;
                    this.manager.hideLoadingView();
                }
                Thread.sleep(100L);
            }
            catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        }
    }
}
