/*
 * Opens the plain text screen to show the red-packet usage rules, passing a title taken from the
 * redPackageRuleInfore string resource.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.telvoto.android.R;
import com.telvoto.android.ui.TextViewActivity;

/**
 * 使用规则
 */
class SelectRedPackageRuleListener implements OnClickListener
{
	final Ui2_SelectRedPackageActivity activity;
	
	SelectRedPackageRuleListener(Ui2_SelectRedPackageActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		// 跳转到使用规则
		Intent intent = new Intent();
		intent.setClass(activity, TextViewActivity.class);
		// The title is the only extra sent with this Intent.
		intent.putExtra("title",
				activity.getString(R.string.redPackageRuleInfore));
		activity.startActivity(intent);
	}
}
