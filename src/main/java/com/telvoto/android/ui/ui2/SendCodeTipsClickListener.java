/*
 * Click handler that builds a tel: URI from the service hotline string resource and opens the
 * dialer with it; ACTION_DIAL only fills in the number and does not place the call.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.telvoto.android.R;

/**
 * The tips under the code field end with the service hotline; a click opens the dialer with it.
 */
class SendCodeTipsClickListener implements View.OnClickListener {

	final TelvoToRegisterActivity activity;

	SendCodeTipsClickListener(TelvoToRegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_DIAL,
				Uri.parse("tel:" + activity.getString(R.string.service_hotline_phone_content)));
		activity.startActivity(intent);
	}
}
