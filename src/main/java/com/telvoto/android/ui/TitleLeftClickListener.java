/*
 * Finishes without setting a result, so a caller waiting for one gets RESULT_CANCELED.
 */
package com.telvoto.android.ui;

import android.view.View;

/**
 * 登录页标题栏左侧按钮：关闭登录页
 */
class TitleLeftClickListener implements View.OnClickListener {
	final TelvoToLoginActivity activity;

	TitleLeftClickListener(TelvoToLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
