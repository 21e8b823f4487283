/*
 * Handles taps on the asset row of the left menu by starting Ui2_MyAssertActivity, the same screen
 * the earnings row opens.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

class AssetItemClickListener implements View.OnClickListener{


    final LeftMenuFragment fragment;

    AssetItemClickListener(LeftMenuFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent();
        intent.setClass(fragment.getActivity(), Ui2_MyAssertActivity.class);
        fragment.startActivity(intent);
    }
}
