/*
 * Opens the registration contract page in a web view that needs no password, with a title taken
 * from resources. The page address depends on AppConfig.hostType.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.config.AppConfig;

/**
 * 打开契约的Listener
 */
class ContractOpenListener implements View.OnClickListener {
    final TelvoToRegisterActivity activity;

    ContractOpenListener(final TelvoToRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent openContract = new Intent();
        openContract.setClass(this.activity, WebNoPassWordViewActivity.class);
        openContract.putExtra("title",
                this.activity.getResources().getString(R.string.TelvoTo_PUBLIC_REGISTER));
        // Only the exact value "realHost" selects the live address; any other value, including one
        // that differs only in case, selects the alternate host. hostType must be non-null here.
        if (AppConfig.hostType.equals("realHost")) {
            openContract.putExtra("url", "http://www.lendsite.example/phone/contract.do");
        } else {
            openContract.putExtra("url", "http://dohko.www.lendsite.example/phone/contract.do");
        }
        this.activity.startActivity(openContract);
    }
}
