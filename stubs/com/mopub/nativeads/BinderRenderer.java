// Stand-in helper for the MoPub native renderers (an ad service): inflates the binder's layout and fills the title
// and text views the binder names.
package com.mopub.nativeads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

class BinderRenderer implements MoPubAdRenderer {
    private final int layoutId;
    private final int titleId;
    private final int textId;

    BinderRenderer(BinderIds<?> ids) {
        this.layoutId = ids.layoutId;
        this.titleId = ids.titleId;
        this.textId = ids.textId;
    }

    @Override
    public View createAdView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    @Override
    public void renderAdView(View view, NativeAd nativeAd) {
        ((TextView) view.findViewById(titleId)).setText(nativeAd.getTitle());
        ((TextView) view.findViewById(textId)).setText(nativeAd.getText());
    }
}
