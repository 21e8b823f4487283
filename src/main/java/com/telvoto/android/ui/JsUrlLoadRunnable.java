/*
 * Runnable posted by JsCallbackClickListener that executes the activity's jsUrl as script in its
 * WebView by prefixing javascript:.
 */
package com.telvoto.android.ui;

class JsUrlLoadRunnable implements Runnable {

    
    final JsCallbackClickListener listener;

    JsUrlLoadRunnable(JsCallbackClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {

        listener.jsCallback.activity.webView.loadUrl("javascript:" + listener.jsCallback.activity.jsUrl);
    }
}
