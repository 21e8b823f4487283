/*
 * Click handler that finishes WebViewActivity at once, skipping any pages left in the WebView
 * history.
 */
package com.telvoto.android.ui;

import android.view.View;

class WebViewCloseListener implements View.OnClickListener {

    
    final WebViewActivity activity;

    WebViewCloseListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.finish();
    }
}
