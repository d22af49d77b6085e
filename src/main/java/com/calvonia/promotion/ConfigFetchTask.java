package com.calvonia.promotion;

class ConfigFetchTask implements Runnable {
    final ConfigFetcher owner;

    ConfigFetchTask(ConfigFetcher owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        String buf = owner.downloadText(owner.url);
        if(buf == null){
            int err = 1;
            owner.listener.onError(err);
            return;
        }
        /**解析xml*/
        ConfigParser parser = new ConfigParser(buf);
        PromotionConfig config = parser.parse();
        if (config == null) {
            int err = 2;
            owner.listener.onError(err);
            return;
        }
        config.saveRecords(owner.activityRef.get());
        owner.listener.onConfig(config);
    }
}
