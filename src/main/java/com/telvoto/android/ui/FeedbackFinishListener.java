/*
 * Closes the feedback screen by finishing its activity when the bound view is clicked.
 */
package com.telvoto.android.ui;

import android.view.View;

class FeedbackFinishListener implements View.OnClickListener {

    final FeedbackActivity activity;

    FeedbackFinishListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
