/*
 * Closes the asset screen when clicked, with no result set for the caller.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class MyAssertCloseListener implements View.OnClickListener {
    final Ui2_MyAssertActivity act;

    MyAssertCloseListener(Ui2_MyAssertActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View view) {
        act.finish();
    }
}
