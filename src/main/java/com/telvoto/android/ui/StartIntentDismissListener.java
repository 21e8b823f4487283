/*
 * Starts an intent supplied by the creator of this listener and then closes the plan screen's
 * update dialog, if one exists.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

// 打开页面并隐藏提示框
class StartIntentDismissListener implements View.OnClickListener {
    final LongJuBaoActivity owner;
    final Intent intent;

    StartIntentDismissListener(final LongJuBaoActivity owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public void onClick(View v) {
        // The intent is started before the dialog is dismissed. A missing dialog skips only the
        // dismissal.
        this.owner.startActivity(this.intent);
        if (this.owner.updateDialog != null) {
            this.owner.updateDialog.dismiss();
        }
    }
}
