/*
 * Checks the bid form, then either submits the bid or shows a warning dialog about the selected
 * red packets.
 */
package com.telvoto.android.ui;

import android.view.View;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

class BiddingSubmitListener implements View.OnClickListener {
    final BiddingActivity activity;

    BiddingSubmitListener(BiddingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The typed values are copied onto the activity first, so later code that reads bidAmount
        // and payPassword sees the values from this tap.
        activity.bidAmount = activity.amountEdit.getText().toString();
        activity.payPassword = activity.payPasswordEdit.getText().toString();
        // The checked state of redCheckbox is what counts as agreement to the service terms.
        boolean protocol = activity.redCheckbox.isChecked();
        if (!StringUtils.isNotEmpty(activity.bidAmount)
                || !StringUtils.isNotEmpty(activity.payPassword)
                || !protocol) {
            // Only the first failing check is reported, in the order amount, password, then
            // agreement; borrowWay "7" gets the transfer-service message and any other value gets
            // the bid-service one.
            if (StringUtils.isEmpty(activity.bidAmount)) {
                Toast.makeText(activity, R.string.bidAmount_null,
                        Toast.LENGTH_SHORT).show();
            } else {
                if (StringUtils.isEmpty(activity.payPassword)) {
                    Toast.makeText(activity, R.string.transaction_password_null,
                            Toast.LENGTH_SHORT).show();
                } else {
                    if (!protocol) {
                        if (activity.borrowWay.equals("7")) {
                            Toast.makeText(activity,
                                    R.string.please_read_and_agree_transferService,
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(activity,
                                    R.string.please_read_and_agree_bidService,
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
            return;
        }
        // If the deductible amount is below the total of the ticked packets, for example
        // deductible "5.00" against an amountValue of 10, the red_dialog warning is shown instead
        // of submitting.
        if (StringUtils.isNotEmpty(activity.deductibleAmount)
                && Double.parseDouble(activity.deductibleAmount) < activity.amountValue) {
            activity.showUpdateDialog(activity.getString(R.string.red_dialog));
        } else {
            // Packets on offer with none ticked (amountValue 0) also bring up a warning; in every
            // other case, including an empty or null list, the bid is submitted.
            if (activity.redPackets != null
                    && activity.redPackets.size() > 0
                    && activity.amountValue == 0) {
                activity.showUpdateDialog(activity
                        .getString(R.string.unselect_redpacket));
            } else {
                activity.submitBid();
            }
        }
    }
}
