/*
 * Click handler that closes WebNoPassWordViewActivity by finishing it, without consulting the
 * WebView history.
 */
package com.telvoto.android.ui;

import android.view.View;

class WebNoPassWordCloseListener implements View.OnClickListener {

    
    final WebNoPassWordViewActivity activity;

    WebNoPassWordCloseListener(WebNoPassWordViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.finish();
    }
}
