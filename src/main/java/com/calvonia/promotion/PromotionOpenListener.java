package com.calvonia.promotion;

import android.view.View;

class PromotionOpenListener implements View.OnClickListener {

	final PromotionActivity activity;

	PromotionOpenListener(PromotionActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openPromotion();
	}

}
