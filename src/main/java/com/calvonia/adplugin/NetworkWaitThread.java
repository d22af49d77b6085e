package com.calvonia.adplugin;

class NetworkWaitThread extends Thread {
    final AdManager manager;

    NetworkWaitThread(AdManager outerInst) {
        super();
        manager = outerInst;
    }

    public void run() {
        super.run();
        while (true) {
            try {
                // wait until the network is up and the manager is initialized
                while (AdPlugIn.isNetworkConnected() == 0 || !manager.paused) {
                    sleep(1000);
                }
                manager.refreshBanners();
                return;
            } catch (InterruptedException iEx) {
                iEx.printStackTrace();
            }

        }
    }

}
