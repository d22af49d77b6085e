// Stand-in for MoPub's Facebook Audience Network native adapter renderer (an ad service).
package com.mopub.nativeads;

public class FacebookAdRenderer extends BinderRenderer {
    public FacebookAdRenderer(FacebookViewBinder viewBinder) {
        super(viewBinder.ids);
    }

    public static class FacebookViewBinder {
        final BinderIds<?> ids;

        FacebookViewBinder(Builder builder) {
            ids = builder;
        }

        public static class Builder extends BinderIds<Builder> {
            public Builder(int layoutId) {
                super(layoutId);
            }

            public Builder mediaViewId(int id) {
                return this;
            }

            public Builder adIconViewId(int id) {
                return this;
            }

            public Builder adChoicesRelativeLayoutId(int id) {
                return this;
            }

            public FacebookViewBinder build() {
                return new FacebookViewBinder(this);
            }
        }
    }
}
