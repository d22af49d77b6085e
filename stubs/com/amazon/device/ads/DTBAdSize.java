// Stand-in for Amazon Publisher Services' ad size (an ad service): width, height and slot.
package com.amazon.device.ads;

public class DTBAdSize {
    final int width;
    final int height;
    final String slotUUID;

    public DTBAdSize(int width, int height, String slotUUID) {
        this.width = width;
        this.height = height;
        this.slotUUID = slotUUID;
    }
}
