/*
 * Handles taps on the coupon row of the left menu: logged-out users are sent to login, logged-in
 * users get the envelope page in the web view.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.config.AppConfig;
import com.telvoto.android.listing.UserSession;
import com.telvoto.android.ui.WebViewActivity;

class RedPacketClickListener implements View.OnClickListener{


    final LeftMenuFragment fragment;

    RedPacketClickListener(LeftMenuFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onClick(View v) {
        // A null or empty access token counts as logged out, so the user goes to login instead of
        // the envelope page.
        if(TextUtils.isEmpty(UserSession.getAccessToken())){
            Intent intent=new Intent();
            intent.setClass(fragment.getActivity(), TelvoToLoginActivity.class);
            fragment.startActivity(intent);
        }else{
            Intent intent=new Intent();
            intent.setClass(fragment.getActivity(), WebViewActivity.class);
            // The same my_red2 string labels the row in LeftMenuFragment, so the page heading
            // matches the item tapped; rightTitle carries the time_out string to the web view.
            intent.putExtra("title", fragment.getResources().getString(R.string.my_red2));
            intent.putExtra("rightTitle", fragment.getString(R.string.time_out));
            intent.putExtra("url", AppConfig.getEnvelopeUrl());
            fragment.startActivity(intent);
        }
    }
}
