package com.calvonia.adplugin;

import android.os.Handler;

import com.facebook.AccessToken;

final class StartupTask implements Runnable
{
    @Override
    public void run() {
        AdPlugIn.initFacebook(AdPlugIn.activity);
        if (AdPlugIn.isFacebookAlreadyLogin() != 0) {
            AdPlugIn.facebookUserId     = AccessToken.getCurrentAccessToken().getUserId();
            AdPlugIn.afterFacebookLoginSuccess();
        }
        AdPlugIn.initGaldeliaSDK();
        new Handler().postDelayed(new FirebaseInitTask(this), 5000L);
    }
}
