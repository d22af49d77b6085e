// Stand-in for the MoPub SDK's native view binder (an ad service): the layout and the ids of its views.
package com.mopub.nativeads;

public class ViewBinder {
    final BinderIds<?> ids;

    ViewBinder(Builder builder) {
        ids = builder;
    }

    public static class Builder extends BinderIds<Builder> {
        public Builder(int layoutId) {
            super(layoutId);
        }

        public Builder mainImageId(int id) {
            return this;
        }

        public ViewBinder build() {
            return new ViewBinder(this);
        }
    }
}
