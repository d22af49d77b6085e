// Stand-in for the Mintegral SDK's settings of one ad unit.
package com.mintegral.msdk.setting;

public class UnitSetting {
    public int offsetLimit = 100;

    public int getOffsetLimit() { return offsetLimit; }
}
