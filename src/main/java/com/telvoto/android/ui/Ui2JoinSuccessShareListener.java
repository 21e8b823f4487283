/*
 * Closes the share dialog, then passes the share title, the activity's urlMessage and shareRed to
 * ShareUtils, with null as the last argument.
 */
package com.telvoto.android.ui;

import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.util.ShareUtils;

class Ui2JoinSuccessShareListener implements View.OnClickListener {
	final Ui2_JoinLongJuBaoSuccessActivity activity;
	Ui2JoinSuccessShareListener(Ui2_JoinLongJuBaoSuccessActivity act) {
		activity = act;
	}

	@Override
	public void onClick(View v) {
		activity.shareDialog.dismiss();
		ShareUtils.share(activity,activity.getString(R.string.recommend_title), activity.urlMessage,activity.shareRed,
				null);
	}

}
