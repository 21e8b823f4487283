/*
 * Opens the in-app web view on one icon item's help page. The URL is read from the flag bean at
 * click time, not at construction, and is sent as the "url" extra.
 */
package com.telvoto.android.ui.widget2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.bean.FlagBean;
import com.telvoto.android.ui.WebViewActivity;

class IconHelpClickListener implements View.OnClickListener {

    IconHelpClickListener(IconItemView itemView, FlagBean flag) {
        this.itemView = itemView;
        this.flag = flag;
    }

    final IconItemView itemView;
    final FlagBean flag;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(itemView.getContext(), WebViewActivity.class);
        intent.putExtra("url", flag.getHelpUrl());
        itemView.getContext().startActivity(intent);
    }
}
