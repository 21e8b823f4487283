/*
 * Opens WebNoPassWordViewActivity with the service agreement title and a contract page URL chosen
 * by the configured host type.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.config.AppConfig;
import com.telvoto.android.ui.WebNoPassWordViewActivity;

/**点击我已阅读用户协议事件**/
class RegisterAgreementClickListener implements View.OnClickListener {

	final TelvoToRegisterActivity activity;
	
	RegisterAgreementClickListener(TelvoToRegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, WebNoPassWordViewActivity.class);
		intent.putExtra("title", activity.getResources().getString(R.string.V2ld_service_agreement));
		// Only a hostType of exactly "realHost" selects the production contract page; any other
		// value selects the staging page.
		if(AppConfig.hostType.equals("realHost")){
			intent.putExtra("url", "http://www.lending.example/phone/contract.do");
		}else{
			intent.putExtra("url", "http://staging.lending.example/phone/contract.do");
		}
		activity.startActivity(intent);
		
	}

}
