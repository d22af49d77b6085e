// Stand-in for MoPub's Facebook Audience Network native adapter renderer (an ad service).
package com.mopub.nativeads;

public class FacebookAdRenderer extends BinderRenderer {
    public FacebookAdRenderer(FacebookViewBinder viewBinder) {
        super(viewBinder.layoutId, viewBinder.titleId, viewBinder.textId);
    }

    public static class FacebookViewBinder {
        final int layoutId;
        final int titleId;
        final int textId;

        FacebookViewBinder(Builder builder) {
            layoutId = builder.layoutId;
            titleId = builder.titleId;
            textId = builder.textId;
        }

        public static class Builder {
            final int layoutId;
            int titleId;
            int textId;

            public Builder(int layoutId) {
                this.layoutId = layoutId;
            }

            public Builder titleId(int id) {
                titleId = id;
                return this;
            }

            public Builder textId(int id) {
                textId = id;
                return this;
            }

            public Builder mediaViewId(int id) {
                return this;
            }

            public Builder adIconViewId(int id) {
                return this;
            }

            public Builder callToActionId(int id) {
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
