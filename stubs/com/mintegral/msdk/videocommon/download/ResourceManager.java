// Stand-in for the Mintegral SDK's resource store: the local file of each downloaded URL.
package com.mintegral.msdk.videocommon.download;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ResourceManager {
    private static final ResourceManager INSTANCE = new ResourceManager();
    final Map<String, String> paths = new ConcurrentHashMap<>();

    public static ResourceManager getInstance() { return INSTANCE; }

    /** The local file of the URL, or null when it was not downloaded or is gone. */
    public String getResourcePath(String url) {
        String path = url == null ? null : paths.get(url);
        return path != null && new File(path).exists() ? path : null;
    }
}
