/*
 * Opens WebViewActivity on the contract page, titled with a localized string.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.config.AppConfig;

class AgreementClickListener implements View.OnClickListener {
    final TelvoToMoreActivity activity;

    AgreementClickListener(TelvoToMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, WebViewActivity.class);
        intent.putExtra("title", activity.getResources().getString(R.string.TelvoTo_TextView_More));
        // Only the exact value "realHost" selects the production contract address; any other
        // hostType, including a different letter case, gets the test host.
        if (AppConfig.hostType.equals("realHost")) {
            intent.putExtra("url", "http://www.platform.example/phone/contract.do");
        } else {
            intent.putExtra("url", "http://test.www.platform.example/phone/contract.do");
        }

        activity.startActivity(intent);
    }
}
