/*
 * Handles taps on the feedback row of the left menu by starting FeedbackActivity from the
 * fragment, which must still be attached.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.ui.FeedbackActivity;

class FeedbackClickListener implements View.OnClickListener{

    final LeftMenuFragment fragment;

    FeedbackClickListener(LeftMenuFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent();
        intent.setClass(fragment.getActivity(), FeedbackActivity.class);
        fragment.startActivity(intent);
    }
}
