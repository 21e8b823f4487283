/*
 * Finishes Ui2_MyLJBActivity on click and sets no result, so control returns to the screen beneath
 * it.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

class MyLJBCloseClickListener implements View.OnClickListener {
    final Ui2_MyLJBActivity activity;

    MyLJBCloseClickListener(Ui2_MyLJBActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
