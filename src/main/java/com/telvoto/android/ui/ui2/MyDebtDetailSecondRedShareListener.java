/*
 * Shares the paid creditor's red share through ShareUtils, using the recommend title string with
 * its getUrlMsg, getShareRed and getImage values; getRedShare must not return null here.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.util.ShareUtils;

class MyDebtDetailSecondRedShareListener implements View.OnClickListener {
    final Ui2_MyDebtDetailActivity act;

    MyDebtDetailSecondRedShareListener(Ui2_MyDebtDetailActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View view) {
        ShareUtils.share(act,act.getResources().getString(R.string.recommend_title),act.paidCreditor.getRedShare().getUrlMsg(),
        act.paidCreditor.getRedShare().getShareRed(),act.paidCreditor.getRedShare().getImage());
    }
}
