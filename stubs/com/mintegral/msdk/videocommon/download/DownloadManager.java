// Stand-in for the Mintegral SDK's download manager: copies a resource from its URL into a local file on a worker
// thread, records it with the ResourceManager and tells the listener the file's URL.
package com.mintegral.msdk.videocommon.download;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();

    public static DownloadManager getInstance() { return INSTANCE; }

    public void download(String url, DownloadListener listener) {
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                File file = File.createTempFile("mtg", ".res");
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                ResourceManager.getInstance().paths.put(url, file.getPath());
                listener.onSuccess(file.toURI().toString());
            } catch (Exception e) {
                listener.onFailed(String.valueOf(e), url);
            }
        }).start();
    }

    public interface DownloadListener {
        void onSuccess(String path);

        void onFailed(String message, String url);
    }
}
