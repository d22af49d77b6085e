package com.calvonia.adplugin;

final class RetryWaitThread extends Thread
{
    final int attempt;

    RetryWaitThread(final int attempt) {
        this.attempt = attempt;
    }

    @Override
    public void run() {
        while (!AdPlugIn.fetchAndReportEvents(this.attempt)) {
            if (5 <= AdPlugIn.sessionCount) {
                break;
            }
            ++AdPlugIn.sessionCount;
            try {
                Thread.sleep(10000L);
            }
            catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        }
    }
}
