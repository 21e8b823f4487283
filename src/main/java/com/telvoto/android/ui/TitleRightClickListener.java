/*
 * finish runs before startActivity, so the register screen replaces the login screen instead of
 * stacking on top of it; the finishing activity can still be the intent's context.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

/**
 * 登录页标题栏右侧按钮：关闭登录页并打开注册页
 */
class TitleRightClickListener implements View.OnClickListener {
	final TelvoToLoginActivity activity;

	TitleRightClickListener(TelvoToLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
		Intent intent = new Intent();
		intent.setClass(activity, TelvoToRegisterActivity.class);
		activity.startActivity(intent);
	}
}
