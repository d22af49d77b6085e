package com.calvonia.adplugin;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Date;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

final class DownloadThread extends Thread {
    final String url;

    DownloadThread(String url) {
        this.url = url;
    }

    @Override
    public void run() {
        try {
            URLConnection conn = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(this.url).openConnection());
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = conn.getInputStream().read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
            AdPlugIn.cachedFirebaseData = baos.toString(StringDecoder.decode("AAAABa1REiX0"));
            AdPlugIn.lastFirebaseDate = new Date();
        } catch (Exception exception) {
            AdPlugIn.firebaseRefreshNeeded = true;
            exception.printStackTrace();
        }
    }
}
