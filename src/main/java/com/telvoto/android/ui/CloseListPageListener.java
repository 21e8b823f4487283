/*
 * Closes the plan list screen on click, which returns the user to the screen beneath it in the
 * back stack.
 */
package com.telvoto.android.ui;

import android.view.View;

// 关闭列表页面的监听器
class CloseListPageListener implements View.OnClickListener {
    final LongJuBaoListActivity activity;

    CloseListPageListener(final LongJuBaoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
