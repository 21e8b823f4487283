/*
 * Gesture-pattern completion handler for first-time setup. The first drawing is stored as
 * confirmPassword and its dots are highlighted. Each later drawing is compared with it: a match
 * saves the pattern under DateUtils.getPhone() and returns RESULT_OK with isSuccess true, while a
 * mismatch shows an error toast and waits for another try.
 */
package com.telvoto.android.ui;

import android.app.Activity;
import android.content.Intent;

import com.telvoto.android.R;
import com.telvoto.android.ui.widget.LocusPassWordView;
import com.telvoto.android.util.DateUtils;

// OnCompleteListener: handles gesture draw/second draw confirmation
class SetGesturePasswordDrawListener implements LocusPassWordView.OnCompleteListener {
	final SetGesturePasswordActivity activity;

	SetGesturePasswordDrawListener(SetGesturePasswordActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onComplete(String mPassword)
	{
		// Every completed drawing overwrites gesturePassword, so it always holds the latest
		// attempt.
		activity.gesturePassword = mPassword;
		if (activity.isFirstDraw) {
			// The pattern is a comma-separated list of dot indices. For example, "2,5,8"
			// highlights dots 2, 5 and 8. A part that is not an integer makes parseInt throw.
			String[] arr = activity.gesturePassword.split(",");
			for (int i = 0; i < arr.length; i++) {
				int index = Integer.parseInt(arr[i]);
				activity.dotViews.get(index).setBackgroundResource(
						R.drawable.patternindicator_grid_focused);
			}
			activity.confirmPassword = activity.gesturePassword;

			activity.locusView.clearWithDelay();
			activity.tipText.setText(R.string.draw_gesture_password_again);
			// After this, every drawing goes to the comparison branch, including those that follow
			// a mismatch.
			activity.isFirstDraw = false;
		} else {
			if (activity.gesturePassword.equals(activity.confirmPassword)) {
				// 保存手势密码到本地
				DateUtils.saveValue(DateUtils.getPhone(), activity, activity.gesturePassword);
				activity.locusView.clearWithDelay();
				activity.showToast(activity.getResources().getString(
						R.string.draw_gesture_password_ok));
                Intent intent = new Intent();
                intent.putExtra("isSuccess", true);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
			} else {
				activity.locusView.clearWithDelay();
				activity.showToast(activity.getResources().getString(
						R.string.draw_gesture_password_error));
			}

		}
	}

}
