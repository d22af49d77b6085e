// Stand-in helper for the MoPub native view binders (an ad service): the layout and the title and text view ids that
// each binder's builder collects; the other ids are taken and not used.
package com.mopub.nativeads;

@SuppressWarnings("unchecked")
public class BinderIds<B extends BinderIds<B>> {
    final int layoutId;
    int titleId;
    int textId;

    BinderIds(int layoutId) {
        this.layoutId = layoutId;
    }

    public B titleId(int id) {
        titleId = id;
        return (B) this;
    }

    public B textId(int id) {
        textId = id;
        return (B) this;
    }

    public B iconImageId(int id) {
        return (B) this;
    }

    public B callToActionId(int id) {
        return (B) this;
    }

    public B privacyInformationIconImageId(int id) {
        return (B) this;
    }
}
