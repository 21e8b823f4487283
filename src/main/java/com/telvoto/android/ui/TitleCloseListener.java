/*
 * Click handler installed by JsTitleRunnable on the title bar's close view; it finishes the
 * WebViewActivity reached through jsCallback.
 */
package com.telvoto.android.ui;

import android.view.View;

class TitleCloseListener implements View.OnClickListener {

    final JsTitleRunnable runnable;

    TitleCloseListener(JsTitleRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onClick(View v) {

        runnable.jsCallback.activity.finish();
    }
}
