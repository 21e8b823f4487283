/*
 * When signed in, the handler shows a loading dialog and submits a transfer with code 11, the debt
 * transfer id and the activity's debtSliceValue; when signed out, it shows the login prompt
 * dialog.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.data.PreferenceStore;

class BorrowerDetailRepayClick implements View.OnClickListener {
	final BorrowerDetailActivity activity;
	BorrowerDetailRepayClick(BorrowerDetailActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		if (!TextUtils.isEmpty(PreferenceStore.getAccessToken())) { // 已登录
				// Unlike the invest click, this calls showLoadingDialog directly without checking
				// for an existing dialog.
				activity.showLoadingDialog(activity);
				
				activity.detailRequest.submitTransfer(11, activity.debtTransferDetail.getId(), activity.debtSliceValue);
		}else{
			Intent intent=new Intent();
			intent.setClass(activity, TelvoToLoginActivity.class);
			activity.bottomView.showUpdateDialog(activity.getResources().getString(R.string.unlogin) , activity.getResources().getString(R.string.TelvoTo_PUBLIC_LOGIN), intent);
		}
	}
}
