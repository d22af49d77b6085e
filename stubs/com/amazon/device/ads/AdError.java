// Stand-in for Amazon Publisher Services' bid error (an ad service).
package com.amazon.device.ads;

public class AdError {
    private final String message;

    AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
