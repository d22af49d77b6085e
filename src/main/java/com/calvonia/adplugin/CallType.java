package com.calvonia.adplugin;

// Who calls the plug-in, and so where its results go.
public enum CallType {
    NATIVE,
    UNITY,
    JAVASCRIPT;

    public static final CallType JS = JAVASCRIPT;
}
