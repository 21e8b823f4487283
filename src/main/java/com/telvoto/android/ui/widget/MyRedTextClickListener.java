/*
 * Opens WebViewActivity from the owning Myld_view's context, titled with the my_red2 string
 * resource and loading the address from AppConfig.getEnvelopeUrl().
 */
package com.telvoto.android.ui.widget;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.config.AppConfig;
import com.telvoto.android.ui.WebViewActivity;

class MyRedTextClickListener implements View.OnClickListener{
	final Myld_view owner;
	MyRedTextClickListener(Myld_view owner){
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
        Intent intent = new Intent();
		intent.setClass(owner.context, WebViewActivity.class);
		// Both extras are resolved at click time, not when the listener is built.
		intent.putExtra("title", owner.getResources().getString(R.string.my_red2));
		intent.putExtra("url", AppConfig.getEnvelopeUrl());
		owner.context.startActivity(intent);
	}
	
}
