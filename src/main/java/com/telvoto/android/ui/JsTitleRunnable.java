/*
 * Runnable that fills WebViewActivity's title bar from a JSCallback: it sets the right-side text
 * to the given title and shows a close view that finishes the activity.
 */
package com.telvoto.android.ui;

import android.view.View;

import com.telvoto.android.R;

class JsTitleRunnable implements Runnable {

    final WebViewActivity.JSCallback jsCallback;

    final String title;

    JsTitleRunnable(WebViewActivity.JSCallback jsCallback, String title) {
        this.jsCallback = jsCallback;
        this.title = title;
    }

    @Override
    public void run() {

        jsCallback.activity.title_View.setRightText(title);
        jsCallback.activity.title_View.closeView.setVisibility(View.VISIBLE);
        jsCallback.activity.title_View.closeView.setText(jsCallback.activity.getString(R.string.close));
        // The listener keeps this runnable so it can reach the activity through jsCallback.
        jsCallback.activity.title_View.closeView.setOnClickListener(new TitleCloseListener(this));
    }
}
