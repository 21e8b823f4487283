/*
 * Click handler that runs the activity's stored jsUrl as script by posting a JsUrlLoadRunnable.
 */
package com.telvoto.android.ui;

import android.os.Handler;
import android.view.View;

class JsCallbackClickListener implements View.OnClickListener {

    final WebViewActivity.JSCallback jsCallback;

    JsCallbackClickListener(WebViewActivity.JSCallback jsCallback) {
        this.jsCallback = jsCallback;
    }

    @Override
    public void onClick(View v) {

        Handler h = new Handler();
        // The no-argument Handler binds to the clicking thread's looper, so the load runs after
        // this click returns.
        h.post(new JsUrlLoadRunnable(this));

    }
}
