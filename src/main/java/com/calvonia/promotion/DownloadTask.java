package com.calvonia.promotion;

import android.util.Log;

import java.io.File;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

class DownloadTask implements Runnable {
    final Downloader owner;
    final boolean retry;
    final String name;
    final int count;
    DownloadTask(Downloader owner, boolean retry, String name, int count) {
        this.owner = owner;
        this.retry = retry;
        this.name = name;
        this.count = count;
    }

    @Override
    public void run() {
        int load = owner.download(owner.url, retry, name, count);
        if (load > 0) {
            File file = DownloadUtils.cacheFileFor(owner.activityRef.get(), owner.url);
            long length = file.length();
            if (length > 150 * 1024) {
                Log.e(StringDecoder.decode("AAAADLlhBGS5DVaHWgunSQ=="), StringDecoder.decode("AAAACp5sOG3sGXaTfF4=") + length + StringDecoder.decode("AAAAGp19N22pDj/YLFS+AL5dp4nKvkkaJ3Wk6Co+"));
            }
            if (length == load) {
                owner.listener.onDone(owner.url, file.getAbsolutePath());
                if(retry){
                    DownloadUtils.saveToPrimaryCache(owner.activityRef, file, name, count);
                }
                return;
            } else {
                Log.e(StringDecoder.decode("AAAADLlhBGS5DVaHWgunSQ=="), StringDecoder.decode("AAAADZd3PW+lBD+acB6wFvA=") + load + StringDecoder.decode("AAAAC4pgN37sGXaTfF71") + length);
            }
        } else {
            Log.e(StringDecoder.decode("AAAADLlhBGS5DVaHWgunSQ=="), StringDecoder.decode("AAAABotsLm32Sg==") + load);
        }
        int err = 1;
        owner.listener.onError(owner.url, err);
    }
}
