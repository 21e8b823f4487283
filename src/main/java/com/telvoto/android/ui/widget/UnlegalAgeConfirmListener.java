/*
 * Closes the dialog held by a Bottom_View when clicked and does nothing else.
 */
package com.telvoto.android.ui.widget;

import android.view.View;

class UnlegalAgeConfirmListener implements View.OnClickListener{

	final Bottom_View bottomView;
	
	UnlegalAgeConfirmListener(Bottom_View bottomView){
		this.bottomView = bottomView;
	}
	@Override
	public void onClick(View paramView) {
		bottomView.dialog.dismiss();
	}
}
