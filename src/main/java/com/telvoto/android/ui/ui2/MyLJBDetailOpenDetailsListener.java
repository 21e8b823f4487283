/*
 * Opens the product details screen for the detail activity's plan, passing planId under the id
 * key.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * 点击打开产品详情页
 */
class MyLJBDetailOpenDetailsListener implements OnClickListener
{
	final Ui2_MyLJBDetailActivity activity;
	
	MyLJBDetailOpenDetailsListener(Ui2_MyLJBDetailActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent();
		intent.setClass(activity, Ui2_LongjubaoDetailsActivity.class);
		// Here id carries planId, while the other detail listeners put myLjb's id under id.
		intent.putExtra("id", activity.planId);
		activity.startActivity(intent);
	}
	
}
