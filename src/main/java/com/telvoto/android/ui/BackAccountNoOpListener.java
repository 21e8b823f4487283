/*
 * Click listener that does nothing; setting it makes a view clickable, so taps on that view are
 * consumed there.
 */
package com.telvoto.android.ui;

import android.view.View;

class BackAccountNoOpListener implements View.OnClickListener {
    final BackAccountActivity activity;

    BackAccountNoOpListener(BackAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
