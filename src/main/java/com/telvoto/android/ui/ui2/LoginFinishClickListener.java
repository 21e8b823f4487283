/*
 * Click listener that closes the login activity it holds.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

/**登录界面点击监听器**/
class LoginFinishClickListener  implements View.OnClickListener{
	
	final TelvoToLoginActivity activity;
	
	LoginFinishClickListener(TelvoToLoginActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
