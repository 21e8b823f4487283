/*
 * Builds an explicit intent for ListActivity with the BizType extra "borrow", then starts it
 * through the title view's context, using neither the clicked view nor its context.
 */
package com.telvoto.android.ui.widget2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.ui.ui2.ListActivity;

/**
 * Opens ListActivity with BizType "borrow".
 */
class BidListClickListener implements View.OnClickListener {
    BidListClickListener(MainListInfoTitleView titleView) {
        this.titleView = titleView;
    }

    final MainListInfoTitleView titleView;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(titleView.getContext(), ListActivity.class);
        intent.putExtra("BizType", "borrow");
        titleView.getContext().startActivity(intent);
    }
}
