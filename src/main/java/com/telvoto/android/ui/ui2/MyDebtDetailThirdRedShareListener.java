/*
 * Shares the bidding creditor's red share through ShareUtils, using the recommend title string
 * with its getUrlMsg, getShareRed and getImage values; getRedShare must not return null here.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.util.ShareUtils;

class MyDebtDetailThirdRedShareListener implements View.OnClickListener {
    final Ui2_MyDebtDetailActivity act;

    MyDebtDetailThirdRedShareListener(Ui2_MyDebtDetailActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View view) {
        ShareUtils.share(act,act.getResources().getString(R.string.recommend_title),act.biddingCreditor.getRedShare().getUrlMsg(),
        act.biddingCreditor.getRedShare().getShareRed(),act.biddingCreditor.getRedShare().getImage());
    }
}
