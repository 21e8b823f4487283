/*
 * Click listener holding a TelvoToMoreBackActivity; its onClick is empty, so a click changes
 * nothing.
 */
package com.telvoto.android.ui;

import android.view.View;

class RegisterClickListener implements View.OnClickListener {
    final TelvoToMoreBackActivity activity;

    RegisterClickListener(TelvoToMoreBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
