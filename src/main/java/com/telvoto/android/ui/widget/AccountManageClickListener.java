/*
 * Opens AccountManagerActivity from the owning Myld_view's context whenever the attached view is
 * clicked, passing no extras.
 */
package com.telvoto.android.ui.widget;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.ui.AccountManagerActivity;

class AccountManageClickListener implements View.OnClickListener{

	final Myld_view owner;
	
	AccountManageClickListener(Myld_view owner){
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent=new Intent();
		intent.setClass(owner.context, AccountManagerActivity.class);
		owner.context.startActivity(intent);
	}

}
