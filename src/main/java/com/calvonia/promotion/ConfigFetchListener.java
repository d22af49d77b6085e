package com.calvonia.promotion;

import android.util.Log;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

class ConfigFetchListener implements ConfigFetcher.Listener {
    final PromotionController owner;
    ConfigFetchListener(PromotionController owner){
        this.owner = owner;
    }

    @Override
    public void onError(int err) {
        Log.d(StringDecoder.decode("AAAACah3O2WjHnaGdw=="), StringDecoder.decode("AAAAFpdrF2mhGn6AfgqTTblUp4m+smkcNjE="));
        if (owner.listener != null) {
            owner.listener.onFailed(owner, 1);
        }
        owner.fetcher = null;
    }
    @Override
    public void onConfig(PromotionConfig config) {
        Log.d(StringDecoder.decode("AAAACah3O2WjHnaGdw=="), StringDecoder.decode("AAAAEJdrF2mhGn6AfgqZQ7Fcp4k="));
        owner.handleConfig(config);
        owner.fetcher = null;
    }
}
