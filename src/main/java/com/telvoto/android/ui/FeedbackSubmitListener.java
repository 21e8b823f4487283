/*
 * Forwards a click to FeedbackActivity.submitFeedback and does nothing else, so submit behavior is
 * changed in the activity.
 */
package com.telvoto.android.ui;

import android.view.View;

class FeedbackSubmitListener implements View.OnClickListener {

    final FeedbackActivity activity;

    FeedbackSubmitListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitFeedback();
    }
}
