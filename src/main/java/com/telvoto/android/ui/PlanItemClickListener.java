/*
 * Opens LongJuBaoActivity for the tapped plan item, passing the whole bean as the
 * "latestLongJuBao" extra.
 */
package com.telvoto.android.ui;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.bean.LongJuBaoBean;

class PlanItemClickListener implements View.OnClickListener {
    final TelvoToMoneyActivity activity;
    final LongJuBaoBean bean;

    PlanItemClickListener(TelvoToMoneyActivity activity, LongJuBaoBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, LongJuBaoActivity.class);
        // putExtra with an object compiles only for Serializable or Parcelable types, so
        // LongJuBaoBean must stay one of them.
        intent.putExtra("latestLongJuBao", bean);
        activity.startActivity(intent);
    }
}
