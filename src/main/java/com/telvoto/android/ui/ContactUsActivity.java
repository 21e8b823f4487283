/*
 * Shows contact details from the layout and handles two kinds of click: the hotline opens the
 * dialer, and anything else closes the screen.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.ui.widget.Title_View;

/**
 * 联系我们：客服热线、QQ、QQ群、邮箱、地址（文字在布局里）；点热线拨号。
 */
public class ContactUsActivity extends TelvoToActivity implements View.OnClickListener {
	private Title_View titleView;
	private View hotlineView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact_us);
		titleView = (Title_View) findViewById(R.id.title);
		titleView.setTitleText(getString(R.string.contact_us));
		titleView.backIcon.setOnClickListener(this);
		hotlineView = findViewById(R.id.hotline);
		hotlineView.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Any click other than the hotline finishes the screen; the title's back icon is the only
		// other view wired here.
		if (v == hotlineView) {
			// ACTION_DIAL only fills in the number from the string resource and leaves placing the
			// call to the user, so no call permission is needed.
			Intent intent = new Intent(Intent.ACTION_DIAL,
					Uri.parse("tel:" + getString(R.string.service_hotline_phone_content)));
			startActivity(intent);
		} else {
			finish();
		}
	}
}
