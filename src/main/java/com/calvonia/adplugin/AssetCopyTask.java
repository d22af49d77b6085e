package com.calvonia.adplugin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

final class AssetCopyTask implements Runnable {
    final String path;
    final String assetName;

    AssetCopyTask(String destinationPath, String sourceName) {
        path = destinationPath;
        assetName = sourceName;
    }

    @Override
    public void run() {
        try {
            File target = new File(path);
            InputStream in = AdPlugIn.activity.getAssets().open(assetName);
            FileOutputStream out = new FileOutputStream(target);
            byte[] buffer = new byte[1024];
            while (true) {
                int bytesRead = in.read(buffer);
                if (bytesRead == -1) break;
                out.write(buffer, 0, bytesRead);
            }
            out.flush();
            in.close();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
