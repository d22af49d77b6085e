// Stand-in for the MoPub SDK's ad loader (an ad service), with this build's price map: ad unit -> price of its
// loaded ad. Nothing here knows prices, so it stays empty unless a test puts them in.
package com.mopub.network;

import java.util.HashMap;

public class AdLoader {
    private static final HashMap<String, Double> mapAdPrice = new HashMap<>();

    public static HashMap<String, Double> getMapAdPrice() {
        return mapAdPrice;
    }
}
