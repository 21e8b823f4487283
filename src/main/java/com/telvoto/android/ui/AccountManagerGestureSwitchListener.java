/*
 * Reacts to the gesture-password switch by opening a setup screen to turn the password on, or a
 * verification screen to turn it off, each launched for a result.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.widget.CompoundButton;

import com.telvoto.android.R;

class AccountManagerGestureSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final AccountManagerActivity activity;

    AccountManagerGestureSwitchListener(AccountManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Nothing runs when the new switch state already matches whether locusPassWordView has a
        // password, for example switching on while one already exists.
        if (b) {
            if (!activity.locusPassWordView.hasPassword()) {
                // This static flag is set before the launch and is shared through
                // AccountManagerActivity; request code 9 marks the setup screen's result.
                AccountManagerActivity.gesturePasswordEnabled = true;
                Intent intent = new Intent();
                intent.setClass(activity, SetGesturePasswordActivity.class);
                activity.startActivityForResult(intent, 9);
            }
        } else {
            if (activity.locusPassWordView.hasPassword()) {
                AccountManagerActivity.gesturePasswordEnabled = false;
                // isTurningOff is a static field that tells the login screen this check is for
                // disabling; its result comes back under request code 18.
                GesturePassWordLoginActivity.isTurningOff = true;
                Intent intent = new Intent();
                intent.setClass(activity,
                        GesturePassWordLoginActivity.class);
                intent.putExtra(
                        "toastText",
                        activity.getResources().getString(
                                R.string.gesture_password_off));

                activity.startActivityForResult(intent, 18);
            }
        }
    }
}
