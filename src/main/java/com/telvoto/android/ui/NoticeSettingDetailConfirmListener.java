/*
 * Click handler that builds a summary of the enabled notice channels from three toggle items,
 * returns it as the "status" extra with result code -1 (RESULT_OK), and finishes.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

// OnClickListener: returns selected notice detail state and closes screen
class NoticeSettingDetailConfirmListener implements View.OnClickListener {
	final NoticeSettingDetailActivity activity;

	NoticeSettingDetailConfirmListener(NoticeSettingDetailActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		String s = "";
		if (activity.emailItem.getToggleButtonStatus()) {
			s = activity.getResources().getString(R.string.email) + "、";
		}
		if (activity.messageItem.getToggleButtonStatus()) {
			s = s + activity.getResources().getString(R.string.message) + "、";
		}
		if (activity.smsItem.getToggleButtonStatus()) {
			s = s + activity.getResources().getString(R.string.sms) + "、";
		}
		// Each enabled label is followed by "、", so the last character is dropped. For example,
		// with email and sms on, "email、sms、" becomes "email、sms". With none on, s stays empty and
		// no substring is taken.
		if (!StringUtils.isEmpty(s)) {
			s = s.substring(0, s.length() - 1);
		}
		Intent intent = new Intent();
		intent.putExtra("status", s);
		activity.setResult(-1, intent);
		activity.finish();
	}
}
