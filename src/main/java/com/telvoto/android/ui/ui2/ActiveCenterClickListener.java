/*
 * Handles taps on the campaign row of the left menu by opening the web view with
 * AppConfig.getDefaultUrl() under the active_center title.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.config.AppConfig;
import com.telvoto.android.ui.WebViewActivity;

class ActiveCenterClickListener implements View.OnClickListener{

    final LeftMenuFragment fragment;

    ActiveCenterClickListener(LeftMenuFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onClick(View v) {

        Intent intent=new Intent();
        intent.setClass(fragment.getActivity(), WebViewActivity.class);
        // The same active_center string labels the row in LeftMenuFragment, so the page heading
        // matches the item tapped.
        intent.putExtra("title", fragment.getString(R.string.active_center));
        intent.putExtra("url", AppConfig.getDefaultUrl());
        fragment.startActivity(intent);
    }
}
