/*
 * Handles taps on the more row of the left menu by starting Ui2_TelvoToMoreActivity from the
 * fragment.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

class MoreClickListener implements View.OnClickListener{


    final LeftMenuFragment fragment;

    MoreClickListener(LeftMenuFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent();
        intent.setClass(fragment.getActivity(), Ui2_TelvoToMoreActivity.class);
        fragment.startActivity(intent);
    }
}
