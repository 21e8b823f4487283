/*
 * Finishes the plan detail screen with RESULT_OK and the current remark in the result intent;
 * unlike the debt screens, no updateRemark flag is set.
 */
package com.telvoto.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class MyLJBDetailSaveListener implements View.OnClickListener {

	final MyLJBDetailActivity activity;

	MyLJBDetailSaveListener(MyLJBDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("remark", activity.remark);
		activity.setResult(Activity.RESULT_OK, intent);
		activity.finish();
	}

}
