/*
 * Click handler that opens another WebViewActivity on top of the current one, pointed at the
 * mobile envelope page for the current user.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.config.AppConfig;
import com.telvoto.android.listing.UserSession;

class EnvelopeOpenListener implements View.OnClickListener {

    
    final WebViewActivity activity;

    EnvelopeOpenListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent();
        intent.setClass(activity, WebViewActivity.class);
        // The path carries type=3 and the session access token as query values;
        // AppConfig.buildMobileUrl turns it into the full address passed under the extra key url.
        intent.putExtra("url", AppConfig.buildMobileUrl("/envelopeApp?type=3&token=" + UserSession.getAccessToken()));
        activity.startActivity(intent);
    }
}
