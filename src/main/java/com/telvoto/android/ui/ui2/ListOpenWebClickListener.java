/*
 * Click listener that opens WebViewActivity, passing the ListActivity presenter's getName() value
 * as the "url" extra.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.ui.WebViewActivity;

class ListOpenWebClickListener implements View.OnClickListener{

	final ListActivity activity;
	
	ListOpenWebClickListener(ListActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, WebViewActivity.class);
		// The page address comes from presenter.getName(), read at click time.
		intent.putExtra("url", activity.presenter.getName());
		activity.startActivity(intent);
		
	}

}
