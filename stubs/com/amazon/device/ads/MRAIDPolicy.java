// Stand-in for Amazon Publisher Services' MRAID policies (an ad service).
package com.amazon.device.ads;

public enum MRAIDPolicy { MOPUB, DFP, CUSTOM, NONE }
