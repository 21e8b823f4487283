/*
 * Click listener that finishes the ListActivity it was constructed with.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class ListFinishClickListener  implements View.OnClickListener {

	final ListActivity activity;
	
	ListFinishClickListener(ListActivity activity){
		
		this.activity = activity;
		
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
