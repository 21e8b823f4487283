/*
 * Dismisses the plan screen's update dialog on click.
 */
package com.telvoto.android.ui;

import android.view.View;

class DialogCloseListener implements View.OnClickListener {
    final LongJuBaoActivity activity;

    DialogCloseListener(final LongJuBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // If no dialog exists yet, the click does nothing.
        if (this.activity.updateDialog != null) {
            this.activity.updateDialog.dismiss();
        }
    }
}
