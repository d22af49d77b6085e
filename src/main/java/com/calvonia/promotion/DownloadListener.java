package com.calvonia.promotion;

import android.util.Log;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

class DownloadListener implements Downloader.Listener {
    final PromotionController owner;
    DownloadListener(PromotionController owner){
        this.owner = owner;
    }

    @Override
    public void onError(String url, int err) {
        Log.d(StringDecoder.decode("AAAACah3O2WjHnaGdw=="), StringDecoder.decode("AAAADZdrBGCjHnCldgWxSbQ="));
        if(owner.listener != null){
            owner.listener.onFailed(owner, 2);
        }
        owner.downloader = null;
    }

    @Override
    public void onDone(String url, String fileName) {
        Log.d(StringDecoder.decode("AAAACah3O2WjHnaGdw=="), StringDecoder.decode("AAAAEJdrBGCjHnCldgWxSbQY780=") + fileName);
        owner.onDownloaded(url, fileName);
        owner.downloader = null;
    }
}
