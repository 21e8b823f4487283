/*
 * Explains the withdrawal fee when tapped. When both feeOne and feeTwoPercent are set, it formats
 * them into the fee info string and shows that in a text dialog. Otherwise it shows progress and
 * asks cashApi for the pay configuration, and this tap shows no dialog.
 */
package com.telvoto.android.ui.ui2;

import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class ExtractCashFeeClickListener implements View.OnClickListener {
    private final Ui2_ExtractCashActivity activity;

    ExtractCashFeeClickListener(Ui2_ExtractCashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (StringUtils.isNotEmpty(activity.feeOne) && StringUtils.isNotEmpty(activity.feeTwoPercent)) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(String.format(activity.getString(R.string.extract_cash_fee_info), activity.feeOne, activity.feeTwoPercent));
            activity.initText_ButtonDialog(stringBuffer.toString(), false);
            return;
        }
        activity.showProgress();
        activity.cashApi.getPayConfig(4);
    }
}
