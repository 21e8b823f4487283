/*
 * Click handler on the feedback screen that starts ContactUsActivity with an explicit intent and
 * no extras, leaving the feedback screen open underneath it.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

/**
 * Opens the contact screen, which lists the service QQ and hotline.
 */
class FeedbackQqServiceListener implements View.OnClickListener {

    final FeedbackActivity activity;

    FeedbackQqServiceListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, ContactUsActivity.class);
        activity.startActivity(intent);
    }
}
