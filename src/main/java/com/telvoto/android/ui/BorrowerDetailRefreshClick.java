/*
 * Refreshes by finishing the current borrower detail screen and starting a new one that carries
 * the same borrow id in the "id" extra.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

class BorrowerDetailRefreshClick implements View.OnClickListener {
	final BorrowerDetailActivity activity;
	BorrowerDetailRefreshClick(BorrowerDetailActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
		Intent intent=new Intent();
		intent.putExtra("id", activity.borrowDetail.getId());
		intent.setClass(activity, BorrowerDetailActivity.class);
		activity.startActivity(intent);
	}
}
