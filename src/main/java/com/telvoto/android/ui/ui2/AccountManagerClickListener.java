/*
 * Opens the account manager screen when the logged-in header of the left menu is tapped, but only
 * while the hosting NewMainActivity reports its left menu as open.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.ui.AccountManagerActivity;

class AccountManagerClickListener implements View.OnClickListener{

    final LeftMenuFragment fragment;

    AccountManagerClickListener(LeftMenuFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onClick(View v) {
        // getActivity is null once the fragment is detached, so the check skips the click then;
        // the cast requires the host to be a NewMainActivity.
        NewMainActivity activity = (NewMainActivity) fragment.getActivity();
        if (activity != null && activity.isLeftMenuOpen()) {
            Intent intent=new Intent();
            intent.setClass(fragment.getActivity(), AccountManagerActivity.class);
            fragment.startActivity(intent);
        }
    }
}
