// Stand-in for the Mintegral SDK's bridge to an H5 ad page: its notify proxy (logs what it would send to the page
// under the tag "JsBridge"), video module, common state and container module.
package com.mintegral.msdk.video.js.bridge;

import com.mintegral.msdk.base.utils.LogUtils;
import com.mintegral.msdk.video.js.JsVideoModule;
import com.mintegral.msdk.video.module.MintegralVideoView;

public class JsBridge {
    public final NotifyProxy notifyProxy = new NotifyProxy();
    public final JsVideoModule videoModule = new JsVideoModule();
    public final Common common = new Common();
    public final ContainerModule containerModule = new ContainerModule();

    public NotifyProxy getJSNotifyProxy() { return notifyProxy; }

    public JsVideoModule getJSVideoModule() { return videoModule; }

    public Common getJSCommon() { return common; }

    public ContainerModule getJSContainerModule() { return containerModule; }

    public static class NotifyProxy {
        public void sendNotify(int what) { LogUtils.i("JsBridge", "notify " + what); }

        public void sendNotify(int what, String value) { LogUtils.i("JsBridge", "notify " + what + " " + value); }

        public void sendNotify(MintegralVideoView.ProgressInfo p) { LogUtils.i("JsBridge", "progress " + p.position + "/" + p.duration); }
    }

    public static class Common {
        public int state;

        public int getState() { return state; }
    }

    public static class ContainerModule {
        public int endCardType = -1;
        public int[] miniCard, configuration;

        public void showMiniCard(int top, int left, int width, int height, int radius) { miniCard = new int[] {top, left, width, height, radius}; }

        public void showEndcard(int type) { endCardType = type; }

        public boolean endCardShowing() { return endCardType != -1; }

        public void configurationChanged(int width, int height, int radius) { configuration = new int[] {width, height, radius}; }
    }
}
