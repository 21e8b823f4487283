/*
 * Receives the plan screen's list-item countdown callback and ignores it, whatever the value of
 * isFinished.
 */
package com.telvoto.android.ui;

import com.telvoto.android.ui.widget.Borrow_ListItem_View;

// 列表项倒计时结束回调，不做处理
class BorrowItemCallback implements Borrow_ListItem_View.TimeUpListener {
    final LongJuBaoActivity activity;

    BorrowItemCallback(final LongJuBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeUp(boolean isFinished) {}
}
