/*
 * Handles each completed gesture on the lock view, counting failures in activity.loginState and
 * saving that count with DateUtils.saveValue under the current phone. A correct gesture sets the
 * shared unlock flags, resets the stored count to 0 and finishes with RESULT_OK. A wrong gesture
 * raises the count and shows the remaining tries. On the fifth failure it locks gesture entry and
 * shows the error dialog.
 */
package com.telvoto.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.util.DateUtils;
import com.telvoto.android.ui.widget.LocusPassWordView;

class GesturePasswordInputListener implements LocusPassWordView.OnCompleteListener {

    final GesturePassWordLoginActivity activity;

    GesturePasswordInputListener(GesturePassWordLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(String message) {
        // Checked before verifying, so once five failures are counted no further gesture is
        // tested, even a correct one.
        if(activity.loginState >= 5) {
            // 手势密码错误5次后，锁定不能输入
            GesturePassWordLoginActivity.gestureLocked = true;
            activity.showFiveTimesErrorDialog();
        } else if (activity.locusView
                .verifyPassword(message)) {
            // Static flags shared across screens: the gesture check is marked enabled, the session
            // not expired, and this login unlocked.
            TelvoToActivity.gestureCheckEnabled = true;
            TelvoToActivity.sessionExpired = false;
            GesturePassWordLoginActivity.unlocked = true;
            // 密码输入正确，错误次数清零
            DateUtils.saveValue(DateUtils.getPhone(),
                    activity, 0);
            // When login is remembered, the stored value under savedAccount is cleared.
            if (GesturePassWordLoginActivity.rememberLogin) {
                DateUtils.saveValue(GesturePassWordLoginActivity.savedAccount,
                        activity,
                        "");
            }
            Intent intent = new Intent();
            // An empty intent is returned only to carry RESULT_OK to the caller.
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            // The raised count is saved under the current phone after every failure.
            activity.loginState++;
            DateUtils.saveValue(DateUtils.getPhone(),
                    activity, activity.loginState);
            // Worked example: with loginState at 2 before a failure, it becomes 3 and the label
            // shows 2 remaining tries.
            int remainingIntentType = 5 - activity.loginState;
            // Reached on the fifth failure: loginState 5 gives 0, so the label shows 0 before the
            // dialog opens.
            if (remainingIntentType == 0) {
                // 锁定不能输入
                GesturePassWordLoginActivity.gestureLocked = true;
                activity.loginToast
                        .setVisibility(View.VISIBLE);
                activity.loginToast
                        .setText(activity
                                .getResources()
                                .getString(
                                        R.string.input_gesture_password_error_times)
                                + remainingIntentType
                                + activity
                                .getResources()
                                .getString(
                                        R.string.times));
                activity.showFiveTimesErrorDialog();
            } else {
                // 密码输入错误，友好提示
                activity.loginToast
                        .setVisibility(View.VISIBLE);
                activity.loginToast
                        .setText(activity
                                .getResources()
                                .getString(
                                        R.string.input_gesture_password_error_times)
                                + remainingIntentType
                                + activity
                                .getResources()
                                .getString(
                                        R.string.times));
            }
            // Runs for every wrong gesture, including the one that locks entry.
            activity.locusView.clearWithDelay();
        }
    }
}
