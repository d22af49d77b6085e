package com.calvonia.adplugin;

public class AdConfig {
    public String key = "";
    public String value = "";
    public String tag = "";
    public int priority = 0;
}
