/*
 * Click handler for the real-name dialog's action button. It always dismisses the dialog first,
 * then picks the action by comparing the button's current label with string resources:
 * "authenticate" shows a verifying dialog and sends setRealName with request id 1, while
 * "recharge" opens Ui2_RechargeActivity.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.telvoto.android.R;
import com.telvoto.android.ui.ui2.Ui2_RechargeActivity;

// OnClickListener: handles realname dialog action based on button text
class RealNameDialogActionListener implements View.OnClickListener {
	final RealNameVerifyActivity activity;
	final Button button;

	RealNameDialogActionListener(RealNameVerifyActivity activity, Button button)
	{
		this.activity = activity;
		this.button = button;
	}

	@Override
	public void onClick(View v)
	{
		activity.dialog.dismiss();
		// A label that matches neither resource does nothing beyond dismissing the dialog.
		if (button.getText().toString()
				.equals(activity.getResources().getString(R.string.authenticate))) {
			activity.showVerifyingDialog();
			activity.requestHelper.setRealName(1, activity.name, activity.idCode);
		} else if (button.getText().toString()
				.equals(activity.getResources().getString(R.string.recharge))) {
			goToRecharge();
		}
	}

	private void goToRecharge()
	{
		Intent intent = new Intent();
		intent.setClass(activity, Ui2_RechargeActivity.class);
		activity.startActivity(intent);
	}
}
