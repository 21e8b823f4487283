/*
 * Starts DebtListActivity with the BizType extra "debt", building and sending the intent through
 * the context of the title view passed in, so the clicked view makes no difference.
 */
package com.telvoto.android.ui.widget2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.ui.ui2.DebtListActivity;

/**
 * Opens DebtListActivity with BizType "debt".
 */
class TransformListClickListener implements View.OnClickListener {
    TransformListClickListener(MainListInfoTitleView titleView) {
        this.titleView = titleView;
    }

    final MainListInfoTitleView titleView;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(titleView.getContext(), DebtListActivity.class);
        intent.putExtra("BizType", "debt");
        titleView.getContext().startActivity(intent);
    }
}
