// Stand-in for Firebase Storage's object metadata: its custom keys.
package com.google.firebase.storage;

import java.util.Properties;

public class StorageMetadata {
    final Properties custom = new Properties();

    public String getCustomMetadata(String key) {
        return custom.getProperty(key);
    }

    public static class Builder {
        private final StorageMetadata metadata = new StorageMetadata();

        public Builder setCustomMetadata(String key, String value) {
            metadata.custom.setProperty(key, value);
            return this;
        }

        public StorageMetadata build() {
            return metadata;
        }
    }
}
