// Stand-in for the Pangle SDK's ad request (obfuscated names): slot id, deep links, count, express and image sizes.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    String codeId;
    boolean deepLink;
    int adCount = 1, imageWidth, imageHeight;
    float expressWidth, expressHeight;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder a(String codeId) { slot.codeId = codeId; return this; }

        public Builder a(boolean supportDeepLink) { slot.deepLink = supportDeepLink; return this; }

        public Builder a(int adCount) { slot.adCount = adCount; return this; }

        public Builder a(float width, float height) { slot.expressWidth = width; slot.expressHeight = height; return this; }

        public Builder a(int width, int height) { slot.imageWidth = width; slot.imageHeight = height; return this; }

        public AdSlot a() { return slot; }
    }
}
