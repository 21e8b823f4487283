/*
 * Handles a tap on a red-packet row. It flips the packet's isSelect flag, tells the adapter's
 * selection listener about the new state and asks the adapter to redraw.
 */
package com.telvoto.android.adapter;

import android.view.View;

import com.telvoto.android.bean.RedPacket;

class RedPacketClickListener implements android.view.View.OnClickListener {

    final com.telvoto.android.adapter.RedPacketAdapter adapter;
    final com.telvoto.android.bean.RedPacket packet;
    final int position;

    RedPacketClickListener(RedPacketAdapter adapter1, RedPacket redPacket, int i) {
        this.adapter = adapter1;
        this.packet = redPacket;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        if (packet.isSelect()) {
            packet.setIsSelect(false);
        } else {
            packet.setIsSelect(true);
        }
        // Selecting reports onItemClicked and deselecting reports onItemLongClicked, both with the
        // position captured when the row was bound.
        if (adapter.selectionListener != null)
            if (packet.isSelect()) {
                adapter.selectionListener.onItemClicked(position);
            } else {
                adapter.selectionListener.onItemLongClicked(position);
            }
        // Redraws all rows so the flipped flag shows at once.
        adapter.notifyDataSetChanged();

    }
}
