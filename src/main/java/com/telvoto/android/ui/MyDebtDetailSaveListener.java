/*
 * Finishes the detail screen with RESULT_OK and an intent carrying updateRemark=true plus the
 * latest remarkText, handing the edited remark back to the caller.
 */
package com.telvoto.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class MyDebtDetailSaveListener implements View.OnClickListener {

	final MyDebtDetailActivity activity;

	MyDebtDetailSaveListener(MyDebtDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		Intent intent = new Intent();
		intent.putExtra("updateRemark", true);
		intent.putExtra("remark", activity.remarkText);
		activity.setResult(Activity.RESULT_OK, intent);
		activity.finish();
	}

}
