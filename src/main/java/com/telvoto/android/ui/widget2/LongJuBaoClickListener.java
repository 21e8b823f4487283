/*
 * Starts LongJuBaoListActivity with an explicit intent carrying no extras, using the context of
 * the title view given at construction rather than that of the clicked view.
 */
package com.telvoto.android.ui.widget2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.ui.ui2.LongJuBaoListActivity;

/**
 * Opens the LongJuBao plan list.
 */
class LongJuBaoClickListener implements View.OnClickListener {
    LongJuBaoClickListener(MainListInfoTitleView titleView) {
        this.titleView = titleView;
    }

    final MainListInfoTitleView titleView;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(titleView.getContext(), LongJuBaoListActivity.class);
        titleView.getContext().startActivity(intent);
    }
}
