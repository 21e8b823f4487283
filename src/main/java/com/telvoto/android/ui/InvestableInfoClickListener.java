/*
 * Click handler on the join screen that only delegates to showInvestableInfoDialog and keeps no
 * state of its own.
 */
package com.telvoto.android.ui;

import android.view.View;

class InvestableInfoClickListener implements View.OnClickListener {
    final JoinLongJuBaoActivity activity;

    InvestableInfoClickListener(JoinLongJuBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showInvestableInfoDialog();
    }
}
