package com.calvonia.adplugin;

public class AdPayload {
    public AdData data;
    public String url;
    public String title;
}
