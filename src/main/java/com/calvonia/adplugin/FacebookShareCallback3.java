package com.calvonia.adplugin;

final class FacebookShareCallback3 implements com.facebook.q {
    @Override
    public void onSuccess(Object result) {
        handleLoginResult((com.facebook.login.D) result);
    }

    @Override
    public void onCancel() {
        AdPlugIn.reqPublishPermissionFailed();
    }

    @Override
    public void a(com.facebook.t exception) {
        AdPlugIn.reqPublishPermissionFailed();
    }

    public void handleLoginResult(com.facebook.login.D result) {
        AdPlugIn.reqPublishPermissionSuccess();
    }
}
