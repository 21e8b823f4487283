/*
 * Handles taps on the register text of the logged-out header by starting TelvoToRegisterActivity
 * from the fragment.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

class RegisterClickListener implements View.OnClickListener{

    final LeftMenuFragment fragment;

    RegisterClickListener(LeftMenuFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent();
        intent.setClass(fragment.getActivity(), TelvoToRegisterActivity.class);
        fragment.startActivity(intent);
    }
}
