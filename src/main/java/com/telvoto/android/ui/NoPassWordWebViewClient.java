/*
 * WebViewClient for WebNoPassWordViewActivity that keeps all navigation inside the WebView and
 * hides the activity's loading dialog once a page finishes.
 */
package com.telvoto.android.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class NoPassWordWebViewClient extends WebViewClient {

    
    final WebNoPassWordViewActivity activity;

    NoPassWordWebViewClient(WebNoPassWordViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView w, String url) {

        // The null check lets pages finish whether or not the activity holds a dialog.
        if (activity.dialog != null) {
            activity.dialog.dismiss();
        }
        super.onPageFinished(w, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        // Loading the URL here and returning true keeps every link inside this WebView instead of
        // an outside app.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Only failures whose URL has a fragment are handled, and the part before the first # is
        // reloaded; for example, a.html#x gives a.html.
        if (failingUrl.contains("#")) {
            view.loadUrl(failingUrl.split("#")[0]);
            try {
                Thread.sleep(400);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            view.goBack();
            view.goBack();
        }
    };
}
