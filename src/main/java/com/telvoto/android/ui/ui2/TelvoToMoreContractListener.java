/*
 * Click handler that opens the electronic contract page in WebViewActivity, choosing a production
 * or test url from AppConfig.hostType.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.config.AppConfig;
import com.telvoto.android.ui.WebViewActivity;

class TelvoToMoreContractListener implements View.OnClickListener
{
	final Ui2_TelvoToMoreActivity activity;

	TelvoToMoreContractListener(Ui2_TelvoToMoreActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View v)
	{
		Intent contractIntent = new Intent();
		contractIntent.setClass(this.activity, WebViewActivity.class);
		// The title reuses the TelvoTo_TextView_More string.
		contractIntent.putExtra("title", activity.getResources().getString(R.string.TelvoTo_TextView_More));
		String envUrl;
		// Only the exact value realHost selects production; any other value selects the test url,
		// and a null hostType throws here.
		if (AppConfig.hostType.equals("realHost"))
		{
			// 生产电子合同地址
			envUrl = "http://www.lending-app.example/phone/contract.do";
		}
		else
		{
			// 测试电子合同地址
			envUrl = "http://dohko.www.lending-app.example/phone/contract.do";
		}
		contractIntent.putExtra("url", envUrl);
		this.activity.startActivity(contractIntent);
	}
}
