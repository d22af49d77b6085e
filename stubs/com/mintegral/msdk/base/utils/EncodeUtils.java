// Stand-in for the Mintegral SDK's encoder of request values: Base64 of the UTF-8 bytes.
package com.mintegral.msdk.base.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class EncodeUtils {
    public static String encode(String s) {
        return s == null ? null : Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
