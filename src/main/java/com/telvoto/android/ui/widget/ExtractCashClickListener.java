/*
 * Chooses which screen opens when the cash-out entry of a Myld_view is clicked, from two values
 * read through PreferenceStore. A stored encrypted card number leads to ExtractCashActivity.
 * Without one, an auth status of "2" leads to AddBankActivity, and anything else leads to
 * RealNameVerifyActivity.
 */
package com.telvoto.android.ui.widget;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.ui.AddBankActivity;
import com.telvoto.android.ui.ExtractCashActivity;
import com.telvoto.android.ui.RealNameVerifyActivity;
import com.telvoto.android.util.StringUtils;

class ExtractCashClickListener implements View.OnClickListener {

	final Myld_view myldView;

	ExtractCashClickListener(Myld_view myldView) {
		this.myldView = myldView;
	}

	@Override
	public void onClick(View v) {
		// 已有银行卡：进入“提现”；
		// 已实名认证：进入“添加银行卡”；
		// 否则：进入“实名认证”
		if (StringUtils.isNotEmpty(PreferenceStore
				.getValue("encryptCardNo"))) {
			Intent intent = new Intent();
			intent.setClass(myldView.context, ExtractCashActivity.class);
			myldView.context.startActivity(intent);
		} else {
			// equals is called on the literal, so a null or any other status falls through to
			// RealNameVerifyActivity.
			if ("2".equals(PreferenceStore.getValue("idNoAuthStatus"))) {
				Intent intent = new Intent();
				intent.setClass(myldView.context, AddBankActivity.class);
				myldView.context.startActivity(intent);
			} else {
				Intent intent = new Intent();
				intent.setClass(myldView.context, RealNameVerifyActivity.class);
				myldView.context.startActivity(intent);
			}
		}
	}
}
