/*
 * Back click handler that steps back through the WebView history while it can, and finishes
 * WebViewActivity only once no earlier page remains.
 */
package com.telvoto.android.ui;

import android.view.View;

class WebViewBackListener implements View.OnClickListener {

    
    final WebViewActivity activity;

    WebViewBackListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (activity.webView.canGoBack()) {
            activity.webView.goBack();
        } else {
            activity.finish();
        }
    }
}
