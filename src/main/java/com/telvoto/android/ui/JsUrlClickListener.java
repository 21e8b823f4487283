/*
 * Click handler that acts on the activity's stored jsUrl, choosing by its prefix whether to load
 * it in the WebView or pass it to DeepLinkRouter.
 */
package com.telvoto.android.ui;

import android.view.View;

import com.telvoto.android.ui.ui2.DeepLinkRouter;

class JsUrlClickListener implements View.OnClickListener {

    final WebViewActivity.JSCallback jsCallback;

    JsUrlClickListener(WebViewActivity.JSCallback jsCallback) {
        this.jsCallback = jsCallback;
    }

    @Override
    public void onClick(View v) {

        // The DIRECT_URL prefix is stripped, and the remainder is both recorded with setUrl and
        // loaded, so the WebView sees only the inner address.
        if (jsCallback.activity.jsUrl.startsWith(DeepLinkRouter.DIRECT_URL)) {
            String processedUrl = jsCallback.activity.jsUrl.substring(DeepLinkRouter.DIRECT_URL.length());
            jsCallback.activity.setUrl(processedUrl);
            jsCallback.activity.webView.loadUrl(processedUrl);
        } else if (jsCallback.activity.jsUrl.startsWith("http")) {
            jsCallback.activity.setUrl(jsCallback.activity.jsUrl);
            jsCallback.activity.webView.loadUrl(jsCallback.activity.jsUrl);
        } else {
            // Any other prefix goes to DeepLinkRouter.openLink with the activity as context, and
            // the WebView page stays as it is.
            DeepLinkRouter.openLink(jsCallback.activity, jsCallback.activity.jsUrl);
        }
    }
}
