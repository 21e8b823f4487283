/*
 * One listener per red packet check box. It adds or removes that packet's id in the join screen's
 * selectedRedIds and its amount in rewardValue, then calls refreshDeductions.
 */
package com.telvoto.android.ui;

import android.widget.CompoundButton;

import com.telvoto.android.bean.RedPacket;

class RedPacketCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final JoinLongJuBaoActivity activity;
    final RedPacket packet;

    RedPacketCheckedListener(JoinLongJuBaoActivity activity, RedPacket redPacket) {
        this.activity = activity;
        packet = redPacket;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // rewardValue is the total of the selected packets; unchecking undoes what checking added.
        if (b) {
            // Id and amount are parsed from strings on every change, and a non-numeric value
            // throws NumberFormatException; checking packets of 5 and 10 gives rewardValue 15, and
            // unchecking the 5 leaves 10.
            activity.selectedRedIds.add(Integer.parseInt(packet.getId()));
            activity.rewardValue += Double.parseDouble(packet.getRewardAmount());
        } else {
            activity.selectedRedIds.remove(Integer.parseInt(packet.getId()));
            activity.rewardValue -= Double.parseDouble(packet.getRewardAmount());
        }
        activity.refreshDeductions();
    }
}
