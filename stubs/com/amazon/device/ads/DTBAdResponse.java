// Stand-in for Amazon Publisher Services' bid (an ad service): the MoPub keywords for the slot and size bid on.
package com.amazon.device.ads;

public class DTBAdResponse {
    private final DTBAdSize size;

    DTBAdResponse(DTBAdSize size) {
        this.size = size;
    }

    public String getMoPubKeywords() {
        return "amzn_b:" + size.slotUUID + ",amznslots:m" + size.width + "x" + size.height;
    }
}
