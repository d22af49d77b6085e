// Stand-in for the MoPub SDK's impression emitter (an ad service): takes the code's listener; the stand-in ads send no
// impression (the fields the code reads from one are hidden).
package com.mopub.network;

public class ImpressionsEmitter {
    public static void addListener(ImpressionListener listener) {
    }
}
