// Stand-in for the MoPub SDK's native video view binder (an ad service): the layout and the ids of its views.
package com.mopub.nativeads;

public class MediaViewBinder {
    final BinderIds<?> ids;

    MediaViewBinder(Builder builder) {
        ids = builder;
    }

    public static class Builder extends BinderIds<Builder> {
        public Builder(int layoutId) {
            super(layoutId);
        }

        public Builder mediaLayoutId(int id) {
            return this;
        }

        public MediaViewBinder build() {
            return new MediaViewBinder(this);
        }
    }
}
