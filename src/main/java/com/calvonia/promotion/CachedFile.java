package com.calvonia.promotion;

public class CachedFile {
    public String path;
    public String label;
    public int version;

    public CachedFile() {
        this.path = "";
        this.label = "";
        this.version = 0;
    }
}
