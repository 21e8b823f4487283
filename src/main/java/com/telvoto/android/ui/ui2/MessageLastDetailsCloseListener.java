/*
 * Closes the message content screen when its close control is clicked, returning to the screen
 * that launched it.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class MessageLastDetailsCloseListener implements View.OnClickListener {
    final Ui2_MessageLastDetailsActivity act;

    MessageLastDetailsCloseListener(Ui2_MessageLastDetailsActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View view) {
        act.finish();
    }
}
