/*
 * Tracks one red packet's checkbox on the bid screen, keeping activity.selectedRedIds and the
 * running total amountValue in step with it, then requests the deductible amount again.
 */
package com.telvoto.android.ui;

import android.widget.CompoundButton;

import com.telvoto.android.bean.RedPacket;

class BiddingRedPacketCheckListener implements CompoundButton.OnCheckedChangeListener {
    final BiddingActivity activity;
    final RedPacket packet;

    BiddingRedPacketCheckListener(BiddingActivity activity, RedPacket redPacket) {
        this.activity = activity;
        packet = redPacket;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            activity.selectedRedIds.add(Integer.parseInt(packet.getId()));
            // For example, ticking packets worth 5 and 10 makes amountValue 15, and unticking the
            // 5 leaves 10; a non-numeric id or reward throws NumberFormatException.
            activity.amountValue += (Double.parseDouble(packet.getRewardAmount()));
        } else {
            activity.selectedRedIds.remove(Integer.parseInt(packet.getId()));
            activity.amountValue -= (Double.parseDouble(packet.getRewardAmount()));
        }
        activity.requestDeductible();
    }
}
