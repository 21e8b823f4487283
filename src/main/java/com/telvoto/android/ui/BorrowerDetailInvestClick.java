/*
 * A stored access token counts as signed in; in that case the handler shows a loading dialog and
 * sends the cancel-borrow request with code 10, and otherwise it offers a login prompt.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.data.PreferenceStore;

class BorrowerDetailInvestClick implements View.OnClickListener {
	final BorrowerDetailActivity activity;
	BorrowerDetailInvestClick(BorrowerDetailActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		if (!TextUtils.isEmpty(PreferenceStore.getAccessToken())) { // 已登录
			// If a loading dialog already exists, it is only shown when hidden, so no second one
			// is created.
			if (activity.loadingDialog != null) {
				if (!activity.loadingDialog.isShowing()) {
					activity.loadingDialog.show();
				}
			}else{
				activity.showLoadingDialog(activity);
			}
			activity.detailRequest.cancelBorrow(10, activity.borrowId);
			
		}else{
			// On the signed-out path, the intent to the login screen goes to the bottom widget's
			// dialog together with the login text.
			Intent intent=new Intent();
			intent.setClass(activity, TelvoToLoginActivity.class);
			activity.bottomView.showUpdateDialog(activity.getResources().getString(R.string.unlogin) , activity.getResources().getString(R.string.TelvoTo_PUBLIC_LOGIN), intent);
		}
	}
}
