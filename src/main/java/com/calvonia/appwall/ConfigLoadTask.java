package com.calvonia.appwall;

class ConfigLoadTask implements Runnable {
	final ConfigFetcher fetcher;
	
	ConfigLoadTask(ConfigFetcher fetcher) {
		this.fetcher = fetcher;
	}
	
	@Override
	public void run() {
		String xml = null;
		// Try the download up to 10 times
		for (int i = 10; i > 0; --i) 
		{
			xml = fetcher.downloadText(fetcher.configUrl);
			if (null != xml) {
				break;
			}
		}
		
		if (null != xml) {
			ConfigParser parser = new ConfigParser(fetcher.activityRef.get(), xml);
			OfferList offerList = parser.parse();
			
			if (null != offerList) {
				offerList.saveToPreferences(fetcher.activityRef.get());
				fetcher.listener.onLoaded(offerList);
				
			} else {
				fetcher.listener.onFailed(2);
			}
		} else {
			fetcher.listener.onFailed(1);
		}
	}
	
	
}
