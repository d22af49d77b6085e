package com.calvonia.promotion;

import android.view.View;

class PromotionCloseListener implements View.OnClickListener {

	final PromotionActivity activity;

	PromotionCloseListener(PromotionActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.closePromotion();
	}

}
