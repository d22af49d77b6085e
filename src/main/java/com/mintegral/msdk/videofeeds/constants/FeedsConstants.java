/*
 * String keys naming a campaign task, a unit setting and an inner show listener.
 */
package com.mintegral.msdk.videofeeds.constants;

public final class FeedsConstants {
    public static String campaignTaskKey = "campaignTask";
    public static String unitSettingKey = "unitSetting";
    public static String showVfInnerListenerKey = "showVfInnerListener";
}
