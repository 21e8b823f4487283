/*
 * Title back handler on the join screen that only finishes the activity and sets no result.
 */
package com.telvoto.android.ui;

import android.view.View;

class TitleBackClickListener implements View.OnClickListener {
    final JoinLongJuBaoActivity activity;

    TitleBackClickListener(JoinLongJuBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
