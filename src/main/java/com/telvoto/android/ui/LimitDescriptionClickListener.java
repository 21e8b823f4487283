/*
 * Opens an in-app web page when the add-bank screen's limit description is clicked, handing
 * WebViewActivity a title from the screen's string resources and a URL read from AppConfig at
 * click time.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.config.AppConfig;

class LimitDescriptionClickListener implements View.OnClickListener {
    final AddBankActivity activity;

    LimitDescriptionClickListener(AddBankActivity addBankActivity) {
        this.activity=addBankActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        Intent intent=new Intent();
        intent.setClass(this.activity,WebViewActivity.class);
        intent.putExtra("title",this.activity.getResources().getString(R.string.limit_description));
        intent.putExtra("url",AppConfig.getRechargeLimitUrl());
        this.activity.startActivity(intent);
    }
}
