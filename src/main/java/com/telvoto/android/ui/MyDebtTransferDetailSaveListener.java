/*
 * Finishes the transfer detail screen with RESULT_OK and an intent holding updateRemark=true and
 * the activity's current remark, handing the edited remark back to the caller.
 */
package com.telvoto.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class MyDebtTransferDetailSaveListener implements View.OnClickListener {

	final MyDebtTransferDetailActivity activity;

	MyDebtTransferDetailSaveListener(MyDebtTransferDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		Intent intent = new Intent();
		intent.putExtra("updateRemark", true);
		intent.putExtra("remark", activity.remark);
		activity.setResult(Activity.RESULT_OK, intent);
		activity.finish();
	}

}
