/*
 * Loads a banner from the TTAdSdk ad network when MoPub asks and reports the outcome to MoPub's
 * banner listener. loadBanner takes the slot id from serverExtras and performs a one-time SDK
 * set-up, guarded by a static flag and using the request's appID. It then builds an AdSlot and
 * requests ads. The load callback attaches an interaction listener to the first ad and starts it;
 * a non-null rendered view goes to onBannerLoaded. Errors, empty results, a null ad, a null view
 * and render failures are all reported as NO_FILL.
 */
package com.mopub.mobileads;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.mopub.common.logging.MoPubLog;

import java.util.List;
import java.util.Map;

public class TiktokAudienceAdBannerAdapter extends CustomEventBanner {

    /**
     * Both constants go into the AdSlot builder as its int pair, alongside the 320x50 float pair.
     */
    private static final int BANNER_STANDARD_WIDTH = 320;
    private static final int BANNER_STANDARD_WIDTH1 = 640;
    /**
     * Replaced on every load by serverExtras "slotID", so the placeholder is never sent; a missing
     * key makes it null.
     */
    private String mCodeId = "YOUR_CODE_ID";
    /**
     * Static, so the SDK set-up runs at most once for all adapter instances, and the first
     * request's appID stays in use even if later requests carry a different one.
     */
    private static boolean isInited;

    @Override
    protected void loadBanner(Context context, final CustomEventBannerListener customEventBannerListener, Map<String, Object> localExtras, Map<String, String> serverExtras) {

        // 初始化Sdk
        mCodeId = serverExtras.get("slotID");
        if (!isInited) {
            // Fixed value, not read from serverExtras.
            String appName = "himyapp";
            String appId = serverExtras.get("appID");
            TTAdConfig.Builder appBuilder = new TTAdConfig.Builder();
            appBuilder.a(appId);
            appBuilder.e(false);
            appBuilder.b(appName);
            appBuilder.a(1);
            appBuilder.a(false);
            appBuilder.b(false);
            appBuilder.c(false);
            appBuilder.a(4, 3);
            appBuilder.d(false);
            TTAdSdk.a(context, appBuilder.a());
            // Set only after the set-up call returns, so if that call throws, the next load tries
            // the set-up again.
            isInited = true;
        }

        //= 创建广告对象
        TTAdNative adNative = TTAdSdk.a().a(context);

        //=创建参数对象，传入广告位id等参数
        AdSlot adSlot = new AdSlot.Builder()
                .a(mCodeId)
                .a(true)
                .a(1)
                .a(320.0F, 50.0F)
                .a(BANNER_STANDARD_WIDTH, BANNER_STANDARD_WIDTH1)
                .a();

        // 请求广告
        adNative.a(adSlot, new TTAdNative.NativeExpressAdListener() {
            // The SDK's code and message are dropped and MoPub always gets NO_FILL; the catch
            // keeps a throwing listener from escaping into the SDK.
            @Override
            public void onError(int code, String message) {
                try {
                    if (customEventBannerListener != null) {
                        customEventBannerListener.onBannerFailed(MoPubErrorCode.NO_FILL);
                    }
                }catch (Throwable e){
                    MoPubLog.e("Unable to notify listener of failure to receive ad.", e);
                }
            }
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                try {
                    // Checked before get(0) so an empty list reports a failure instead of throwing
                    // IndexOutOfBoundsException.
                    if (ads == null || ads.size() == 0) {
                        try {
                            if (customEventBannerListener != null) {
                                customEventBannerListener.onBannerFailed(MoPubErrorCode.NO_FILL);
                            }
                        }catch (Throwable e){
                            MoPubLog.e("Unable to notify listener of failure to receive ad.", e);
                        }
                        return;
                    }
                    // 获取加载到的广告
                    TTNativeExpressAd ad = ads.get(0);
                    // Only the first ad is used; any further entries in the list are ignored.
                    if (ad != null) {
                    // 设置广告互动监听回调
                        ad.a(new TTNativeExpressAd.ExpressAdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, int type) {
                                if (customEventBannerListener != null) {
                                    customEventBannerListener.onBannerClicked();
                                }
                            }

                            // Left empty, so MoPub gets no callback when the ad is shown.
                            @Override
                            public void onAdShow(View view, int type) {
                            }

                            @Override
                            public void onRenderSuccess(View view, float width, float height) {
                                // A null view is reported as a failure so that onBannerLoaded
                                // never receives null.
                                if (view == null) {
                                    try {
                                        if (customEventBannerListener != null) {
                                            customEventBannerListener.onBannerFailed(MoPubErrorCode.NO_FILL);
                                        }
                                    }catch (Throwable e){
                                        MoPubLog.e("Unable to notify listener of failure to receive ad.", e);
                                    }
                                    return;
                                }
                               // The reported width and height are not used; MoPub gets the view
                               // as rendered.
                               if (customEventBannerListener != null) {
                                   customEventBannerListener.onBannerLoaded(view);
                               }
                            }

                            // The render message and code are dropped, as in onError.
                            @Override
                            public void onRenderFail(View view, String msg, int code) {
                                try {
                                    if (customEventBannerListener != null) {
                                        customEventBannerListener.onBannerFailed(MoPubErrorCode.NO_FILL);
                                    }
                                }catch (Throwable e){
                                    MoPubLog.e("Unable to notify listener of failure to receive ad.", e);
                                }
                            }
                        });
                    // 调用render方法开始渲染广告
                    ad.a();
                    } else {
                        // Covers a list whose first entry is null.
                        try {
                            if (customEventBannerListener != null) {
                                customEventBannerListener.onBannerFailed(MoPubErrorCode.NO_FILL);
                            }
                        }catch (Throwable e){
                            MoPubLog.e("Unable to notify listener of failure to receive ad.", e);
                        }
                    }
                }catch (Throwable e){
                    // Catches anything thrown while attaching the listener, starting the ad or
                    // reporting a failure, and only logs it.
                    MoPubLog.e("Unable to notify listener of successful ad load.", e);
                }
            }
        });
        // Logged after the request call returns, so the callbacks may run before or after this
        // line.
        MoPubLog.d("Requesting tiktok banner with serverExtras: " + serverExtras + " and localExtras: " + localExtras);
    }

    /**
     * The ad and its view are not kept in fields, so this adapter has nothing to release here.
     */
    @Override
    protected void onInvalidate() {
    }

}
