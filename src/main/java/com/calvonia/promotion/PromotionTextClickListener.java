package com.calvonia.promotion;

import android.view.View;

class PromotionTextClickListener implements View.OnClickListener {

	final PromotionActivity activity;

	PromotionTextClickListener(PromotionActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.openPromotion();
	}

}
