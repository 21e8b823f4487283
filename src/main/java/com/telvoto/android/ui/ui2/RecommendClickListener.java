/*
 * Handles taps on the invite row of the left menu by starting RecommendActivity, the same screen
 * the investFriend deep link opens.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.ui.RecommendActivity;

class RecommendClickListener implements View.OnClickListener{

    final LeftMenuFragment fragment;

    RecommendClickListener(LeftMenuFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent();
        intent.setClass(fragment.getActivity(),RecommendActivity.class);
        fragment.startActivity(intent);
    }

}
