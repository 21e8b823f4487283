/*
 * Dismisses the asset screen's update dialog, which must already be set when this is clicked.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class MyAssertDismissListener implements View.OnClickListener {
    final Ui2_MyAssertActivity act;

    MyAssertDismissListener(Ui2_MyAssertActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View view) {
        act.updateDialog.dismiss();
    }
}
