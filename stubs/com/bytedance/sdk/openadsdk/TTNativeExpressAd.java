// Stand-in for the Pangle SDK's express ad (obfuscated names): a(listener) sets its listener, a() renders it into a
// view of the slot's express size; a click on that view is reported as an ad click.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class TTNativeExpressAd {
    private final Context context;
    private final AdSlot slot;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public void a(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void a() {
        FrameLayout view = new FrameLayout(context);
        float density = context.getResources().getDisplayMetrics().density;
        view.setLayoutParams(new FrameLayout.LayoutParams((int) (slot.expressWidth * density), (int) (slot.expressHeight * density)));
        view.setOnClickListener(v -> listener.onAdClicked(v, 2));
        listener.onRenderSuccess(view, slot.expressWidth, slot.expressHeight);
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderSuccess(View view, float width, float height);

        void onRenderFail(View view, String message, int code);
    }
}
