/*
 * Checks the join form in a fixed order when commit is pressed. It opens the first dialog that
 * applies, or the type-specific confirm dialog once every check passes.
 */
package com.telvoto.android.ui;

import android.view.View;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class CommitClickListener implements View.OnClickListener {
    final JoinLongJuBaoActivity activity;

    CommitClickListener(JoinLongJuBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The amount and password are stored before any check, so they hold the latest text even
        // when a check stops the commit.
        activity.investAmount = activity.amountInput.getText().toString();
        // bidPeriod carries the pay password into submitInvest.
        activity.bidPeriod = activity.payPasswordInput.getText().toString();
        // For example, with the agreement ticked, deductionAmount "10" and rewardValue 15 show
        // red_dialog, while an empty deductionAmount with packets present and rewardValue 0 shows
        // unselect_redpacket. A non-numeric deductionAmount makes parseDouble throw.
        if (!activity.agreeCheckbox.isChecked()) {
            Toast.makeText(activity, R.string.please_read_and_agree, Toast.LENGTH_SHORT).show();
        } else if (StringUtils.isNotEmpty(activity.deductionAmount)
                && Double.parseDouble(activity.deductionAmount) < activity.rewardValue) {
            // The selected red packets are worth more than can be deducted.
            activity.showUpdateDialog(activity.getString(R.string.red_dialog));
        } else if (activity.redPackets != null && activity.redPackets.size() > 0
                && activity.rewardValue == 0) {
            // Red packets are available but none is selected.
            activity.showUpdateDialog(activity.getString(R.string.unselect_redpacket));
        } else {
            activity.showDialogForType();
        }
    }
}
