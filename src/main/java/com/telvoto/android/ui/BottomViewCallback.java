/*
 * Receives the plan screen's bottom-bar countdown callback and ignores it, whatever the value of
 * isFinished.
 */
package com.telvoto.android.ui;

import com.telvoto.android.ui.widget.Bottom_View;

// 底部栏倒计时结束回调，不做处理
class BottomViewCallback implements Bottom_View.TimeUpListener {
    final LongJuBaoActivity activity;

    BottomViewCallback(final LongJuBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeUp(boolean isFinished) {}
}
