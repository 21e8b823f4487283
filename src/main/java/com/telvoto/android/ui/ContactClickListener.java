/*
 * Opens ContactUsActivity from the more screen on click, passing no extras and expecting no result
 * back.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

class ContactClickListener implements View.OnClickListener {
    final TelvoToMoreActivity activity;

    ContactClickListener(TelvoToMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, ContactUsActivity.class);

        activity.startActivity(intent);
    }
}
