/*
 * Handles taps on the login text of the logged-out header by starting TelvoToLoginActivity from
 * the fragment.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

class LoginClickListener implements View.OnClickListener{

    final LeftMenuFragment fragment;

    LoginClickListener(LeftMenuFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent();
        intent.setClass(fragment.getActivity(), TelvoToLoginActivity.class);
        fragment.startActivity(intent);
    }
}
