/*
 * Click listener holding a TelvoToMoreBackActivity; its onClick takes no action.
 */
package com.telvoto.android.ui;

import android.view.View;

class GetMessageClickListener implements View.OnClickListener {
    final TelvoToMoreBackActivity activity;

    GetMessageClickListener(TelvoToMoreBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
