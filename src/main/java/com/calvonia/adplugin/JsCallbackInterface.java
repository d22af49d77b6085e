package com.calvonia.adplugin;

// The JavaScript host's side of the callbacks (AdPlugIn.callbackinterfaceforjs): each call names the JS function the
// game subscribed for the event in AdPlugIn.jssubscribemap.
public interface JsCallbackInterface {
    void showBanner(String fn);

    void failedBanner(String fn);

    void showAd(String fn);

    void hideAd(String fn);

    void clickAd(String fn);

    void finishReward(String fn, String adUnitId);

    void notFinishReward(String fn, String adUnitId);

    void showGDPRDialog(String fn, String data);

    void sendMessage(String fn, String message);

    void onPurchaseResult(String fn, String result);

    void onProductPrice(String fn, String result);
}
