package com.calvonia.adplugin;

import com.calvonia.adplugincore.AdPlugListener;

final class AdPlugInCallbackBridge
implements AdPlugListener {
    AdPlugInCallbackBridge() {
    }

    @Override
    public void onPromotionLoaded() {
        AdPlugIn.notifyPromotionLoaded();
    }

    @Override
    public void onPromotionClosed() {
        AdPlugIn.notifyPromotionClosed();
    }

    @Override
    public void onAppWallFailed(String string) {
        AdPlugIn.sendPushAdStart(string);
    }

    @Override
    public void onExitShown() {
        AdPlugIn.notifyExitShown();
    }

    @Override
    public void onRewardGranted() {
        AdPlugIn.notifyRewardGranted();
    }

    @Override
    public void onVideoStarted() {
        AdPlugIn.notifyVideoStarted();
    }

    @Override
    public void onVideoFinished() {
        AdPlugIn.notifyVideoFinished();
    }

    @Override
    public void onVideoClosed() {
        AdPlugIn.notifyVideoClosed();
    }

    @Override
    public void onVideoError() {
        AdPlugIn.notifyVideoError();
    }

    @Override
    public void onPromotionFailed(String string) {
        AdPlugIn.sendPushAdVideoStart(string);
    }

    @Override
    public void onPromotionClicked(String string) {
        AdPlugIn.notifyPromotionClicked(string);
    }

    @Override
    public void onAppWallClosed() {
        AdPlugIn.notifyAppWallClosed();
    }

    @Override
    public void onExitFailed(String string) {
        AdPlugIn.sendPushAdClick(string);
    }

    @Override
    public void onRewardFailed(String string) {
        AdPlugIn.notifyAppWallClick(string);
    }
}
