/*
 * Dismisses the gesture login activity's dialog on click and does nothing else, leaving the
 * activity and its static flags untouched.
 */
package com.telvoto.android.ui;

import android.view.View;

class GestureDialogDismissListener implements View.OnClickListener {

    final GesturePassWordLoginActivity activity;

    GestureDialogDismissListener(GesturePassWordLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.dialog.dismiss();
    }
}
