// Stand-in for the Mintegral SDK's string helper.
package com.mintegral.msdk.base.utils;

public final class StringUtils {
    public static boolean isNotEmpty(String s) {
        return s != null && s.length() > 0;
    }
}
