/*
 * Hides the award-rule layout with GONE, so the layout also stops taking space on the borrower
 * detail screen.
 */
package com.telvoto.android.ui;

import android.view.View;

class BorrowerDetailHideBannerClick implements View.OnClickListener {
	final BorrowerDetailActivity activity;
	BorrowerDetailHideBannerClick(BorrowerDetailActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		activity.awardRuleLayout.setVisibility(View.GONE);
	}
}
