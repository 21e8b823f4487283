/*
 * Finishes the help activity when the bound view is clicked.
 */
package com.telvoto.android.ui;

import android.view.View;

class HelpBackClickListener implements View.OnClickListener {

    final HelpActivity activity;

    HelpBackClickListener(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
