package com.calvonia.appwall;

import android.util.Log;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

class ManagerFetchCallback implements ConfigFetcher.FetchCallback {
	final AppWallManager manager;
	
	ManagerFetchCallback(AppWallManager manager) {
		this.manager = manager;
	}
	
	@Override
	public void onFailed(int status) {				
		manager.fetcher = null;
	}

	@Override
	public void onLoaded(OfferList offerList) {
		Log.d(StringDecoder.decode("AAAACah3O2WjHnaGdw=="), StringDecoder.decode("AAAAEJdrF2mhGn6AfgqZQ7Fcp4k="));
		
		manager.processOffers(offerList);
		
		manager.fetcher = null;
	}
}
