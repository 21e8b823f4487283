/*
 * Opens LongJuBaoListActivity from the money screen on click, with no extras and no result
 * expected.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

class SelectMoreClickListener implements View.OnClickListener {
    final TelvoToMoneyActivity activity;

    SelectMoreClickListener(TelvoToMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, LongJuBaoListActivity.class);
        activity.startActivity(intent);
    }
}
