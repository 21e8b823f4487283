/*
 * Opens the third entry of a URL array in the in-app web view.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

// 点击打开对应链接
class OpenUrlListener implements View.OnClickListener {
    final LongJuBaoActivity owner;
    final String[] urls;

    OpenUrlListener(final LongJuBaoActivity owner, String[] urls) {
        this.owner = owner;
        this.urls = urls;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(this.owner, WebViewActivity.class);
        // urls must hold at least three elements; a shorter array throws
        // ArrayIndexOutOfBoundsException on click.
        intent.putExtra("url", this.urls[2]);
        this.owner.startActivity(intent);
    }
}
