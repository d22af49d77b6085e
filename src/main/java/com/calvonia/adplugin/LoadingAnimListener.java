package com.calvonia.adplugin;

import android.animation.ValueAnimator;

class LoadingAnimListener implements ValueAnimator.AnimatorUpdateListener {
    final WfLoadingView loadingView;

    LoadingAnimListener(WfLoadingView view) {
        loadingView = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        loadingView.phase = (Integer) animation.getAnimatedValue();
        loadingView.invalidate();
    }
}
