/*
 * Chrome client that answers a page's file input with a system chooser for openable images. The
 * pending callback is stored on the activity as mUploadMessage so that the result handler can pass
 * the picked Uri back.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

// WebChromeClient: hands a page's file picker to the activity, which answers it in onActivityResult (request code 1)
class WebViewChromeClient extends WebChromeClient {

    final WebViewActivity activity;

    WebViewChromeClient(WebViewActivity activity) {
        this.activity = activity;
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        activity.mUploadMessage = uploadMsg;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        activity.startActivityForResult(Intent.createChooser(intent, null), 1);
    }
}
