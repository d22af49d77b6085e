package com.calvonia.adplugin;

final class ManagerRefreshTask implements Runnable
{
    @Override
    public void run()
    {
        try {
            AdManager.getInstance().hideNativeAd();
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
