package com.calvonia.promotion;

import android.util.Log;

import java.io.File;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

class RetryDownloadTask implements Runnable {
    final Downloader owner;
    final boolean retry;
    final String name;
    final int count;
    RetryDownloadTask(Downloader owner, boolean retry, String name, int count) {
        this.owner = owner;
        this.retry = retry;
        this.name = name;
        this.count = count;
    }

    @Override
    public void run() {
        int totalAttempt = 1;
        int load = 0;
        for (int retry = totalAttempt; retry > 0; retry--) {
            load = owner.download(owner.url, this.retry, name, count);
            if (load > 0) {
                break;
            }
        }
        if (load > 0) {
            File file = DownloadUtils.cacheFileFor(owner.activityRef.get(), owner.url);
            long length = file.length();
            if (length > 150 * 1024) {
                Log.e(StringDecoder.decode("AAAADLlhBGS5DVaHWgunSQ=="), StringDecoder.decode("AAAACp5sOG3sGXaTfF4=") + length + StringDecoder.decode("AAAAGp19N22pDj/YLFS+AL5dp4nKvkkaJ3Wk6Co+"));
            }
            if(length == load){
                owner.listenerRef.get().setFilePath(file.getAbsolutePath());
                owner.listenerRef.get().setReady(true);
                owner.listener.onDone(owner.url, file.getAbsolutePath());
                if(retry){
                    DownloadUtils.saveToSecondaryCache(owner.activityRef, file, name, count);
                }
                return;
            }else{
                owner.listenerRef.get().setFilePath(null);
                owner.listenerRef.get().setReady(true);
                Log.e(StringDecoder.decode("AAAADLlhBGS5DVaHWgunSQ=="), StringDecoder.decode("AAAADZd3PW+lBD+acB6wFvA=") + load + StringDecoder.decode("AAAAC4pgN37sGXaTfF71") + length);
            }
        } else {
            owner.listenerRef.get().setFilePath(null);
            owner.listenerRef.get().setReady(true);
            Log.e(StringDecoder.decode("AAAADLlhBGS5DVaHWgunSQ=="), StringDecoder.decode("AAAABotsLm32Sg==") + load);
        }
        int err = 1;
        owner.listener.onError(owner.url, err);
    }

}
