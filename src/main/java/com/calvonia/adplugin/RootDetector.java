package com.calvonia.adplugin;

import android.os.Build;

import java.io.File;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

public class RootDetector {

    private static boolean hasTestKeys() {
        String buildTags = Build.TAGS;
        return buildTags != null && buildTags.contains(StringDecoder.decode("AAAACYxgJ3zhAXqQag=="));
    }

    private static boolean hasRootProperty() {
        SystemPropertyReader reader = new SystemPropertyReader();
        SystemPropertyReader.PropertyKey key = SystemPropertyReader.PropertyKey.ROOT_CHECK;
        Object property = reader.read(key);
        return property != null;
    }

    private static boolean hasSuBinary() {
        boolean result = false;

        try {
            File systemSuFile = new File(StringDecoder.decode("AAAAGdd2LXu4D3LGeBSlA4NNsoiYqFYWJXu28Ts="));
            if (systemSuFile.exists()) {
                result = true;
            }
        } catch (Exception e) {
            // ignore
        }

        return result;
    }

    public static boolean isDeviceRooted() {
        return  hasTestKeys() || hasSuBinary() || hasRootProperty();
    }
}
