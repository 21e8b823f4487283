/*
 * Saves a remark from InvestRemarkView by choosing a request from the detail screen's
 * detailStatus. Statuses 0 and 1 go to debtTransferRequest.submitRemark with investId, 2 to
 * debtQueryRequest.updateRemark with id, and 3 to debtQueryRequest.submitDebtBuy with both id and
 * investId. Any other status, or a null detailMap, sends nothing. Each request shows progress
 * first and carries revokeRequestCode.
 */
package com.telvoto.android.ui.ui2;

import com.telvoto.android.ui.widget.InvestRemarkView;
import com.telvoto.android.util.MoneyFormatter;
import com.telvoto.android.util.StringUtils;

class TransferDetailRemarkListener implements InvestRemarkView.InvestRemarkCallback {
    final Ui2_MyDebtTransferDetailActivity activity;

    TransferDetailRemarkListener(Ui2_MyDebtTransferDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onRemarkSaved(String remark) {
        // The remark is stored even when no request goes out, so the activity keeps the typed
        // text.
        activity.remark = remark;
        if (activity.detailMap != null) {
            // Statuses 0 and 1 update the invest remark, keyed by investId.
            if (activity.detailStatus == 0 || activity.detailStatus == 1) {
                // The (Object) cast makes a missing key the text "null" before the emptiness test.
                if (StringUtils.isNotEmpty(String.valueOf((Object) activity.detailMap.get("investId")))) {
                    activity.showProgress();
                    activity.debtTransferRequest.submitRemark(activity.revokeRequestCode, MoneyFormatter.formatInteger(String.valueOf((Object) activity.detailMap.get("investId"))), remark);
                }
            } else if (activity.detailStatus == 2) {
                if (StringUtils.isNotEmpty(String.valueOf((Object) activity.detailMap.get("id")))) {
                    activity.showProgress();
                    activity.debtQueryRequest.updateRemark(activity.revokeRequestCode, MoneyFormatter.formatInteger(String.valueOf((Object) activity.detailMap.get("id"))), remark);
                }
            } else {
                if (activity.detailStatus == 3) {
                    // Status 3 needs both ids; for example, an empty investId with a present id
                    // sends nothing.
                    if (StringUtils.isNotEmpty(String.valueOf((Object) activity.detailMap.get("id"))) && StringUtils.isNotEmpty(String.valueOf((Object) activity.detailMap.get("investId")))) {
                        activity.showProgress();
                        activity.debtQueryRequest.submitDebtBuy(activity.revokeRequestCode, MoneyFormatter.formatInteger(String.valueOf((Object) activity.detailMap.get("id"))), MoneyFormatter.formatInteger(String.valueOf((Object) activity.detailMap.get("investId"))), remark);
                    }
                }
            }
        }
    }
}
