// Stand-in for the MoPub SDK's native video view binder (an ad service): the layout and the ids of its views.
package com.mopub.nativeads;

public class MediaViewBinder {
    final int layoutId;
    final int titleId;
    final int textId;

    MediaViewBinder(Builder builder) {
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

        public Builder mediaLayoutId(int id) {
            return this;
        }

        public Builder iconImageId(int id) {
            return this;
        }

        public Builder callToActionId(int id) {
            return this;
        }

        public Builder privacyInformationIconImageId(int id) {
            return this;
        }

        public MediaViewBinder build() {
            return new MediaViewBinder(this);
        }
    }
}
