// Stand-in for the Pangle (TikTok Audience Network) SDK's configuration, under the SDK's obfuscated member names.
// It keeps the app id and name; the display, download and process switches have no effect here.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public final String appId, appName;

    TTAdConfig(String appId, String appName) {
        this.appId = appId;
        this.appName = appName;
    }

    public static class Builder {
        private String appId, appName;

        public Builder a(String appId) { this.appId = appId; return this; }

        public Builder b(String appName) { this.appName = appName; return this; }

        public Builder a(int titleBarTheme) { return this; }

        public Builder a(boolean allowShowNotify) { return this; }

        public Builder b(boolean allowShowPageWhenScreenLock) { return this; }

        public Builder c(boolean debug) { return this; }

        public Builder d(boolean supportMultiProcess) { return this; }

        public Builder e(boolean useTextureView) { return this; }

        public Builder a(int... directDownloadNetworkTypes) { return this; }

        public TTAdConfig a() { return new TTAdConfig(appId, appName); }
    }
}
