package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.ui.ui2.Ui2_RechargeActivity;

class MyldViewClickListener implements View.OnClickListener {
    final TelvoToMyLDActivity activity;

    MyldViewClickListener(TelvoToMyLDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, Ui2_RechargeActivity.class);
        // Sends totalSum exactly as shown on screen, as a string. The result comes back with
        // request code 2.
        intent.putExtra("totalSum", activity.myldView.totalSum.getText().toString());
        activity.startActivityForResult(intent, 2);
    }
}
