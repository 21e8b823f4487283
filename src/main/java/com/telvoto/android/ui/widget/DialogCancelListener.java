/*
 * Closes the dialog held by a Bottom_View when clicked, with no other effect.
 */
package com.telvoto.android.ui.widget;

import android.view.View;

class DialogCancelListener implements View.OnClickListener{

	final Bottom_View bottomView;

	DialogCancelListener(Bottom_View bottomView){
		this.bottomView = bottomView;
	}
	@Override
	public void onClick(View paramView) {
		bottomView.dialog.dismiss();
	}
}
