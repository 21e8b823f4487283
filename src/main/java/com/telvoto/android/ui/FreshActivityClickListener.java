/*
 * On click, asks the fresh activity to start the main screen and then finishes it, so it does not
 * stay behind the new screen.
 */
package com.telvoto.android.ui;

import android.view.View;

class FreshActivityClickListener implements View.OnClickListener {

    final FreshActivity activity;

    FreshActivityClickListener(FreshActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startMainActivity();
        activity.finish();
    }
}
