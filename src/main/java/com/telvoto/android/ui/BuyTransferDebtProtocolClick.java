/*
 * Opens the in-app web view titled with the buy_title string and pointed at a hard-coded protocol
 * template address; the address is not read from AppConfig.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.R;

class BuyTransferDebtProtocolClick implements View.OnClickListener {
	final BuyTransferDebtActivity activity;
	BuyTransferDebtProtocolClick(BuyTransferDebtActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, WebViewActivity.class);
		intent.putExtra("title", activity.getResources().getString(R.string.buy_title));
		intent.putExtra("url", "http://www.lending.example/protocolTemplate.do?type=tranfer");
		activity.startActivity(intent);
	}
}
