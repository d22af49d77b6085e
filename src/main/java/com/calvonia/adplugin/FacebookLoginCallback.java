package com.calvonia.adplugin;

final class FacebookLoginCallback implements com.facebook.q {
    @Override
    public void onSuccess(Object result) {
        handleLoginResult((com.facebook.login.D) result);
    }

    @Override
    public void onCancel() {
        AdPlugIn.facebookLoginFailed();
    }

    @Override
    public void a(com.facebook.t exception) {
        AdPlugIn.facebookLoginFailed();
    }

    public void handleLoginResult(com.facebook.login.D result) {
        if (result.a() != null) {
            AdPlugIn.facebookUserId = result.a().getUserId();
            AdPlugIn.facebookLoginSuccess();
            AdPlugIn.afterFacebookLoginSuccess();
        } else {
            AdPlugIn.facebookLoginFailed();
        }
    }
}
