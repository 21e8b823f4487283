/*
 * Shows RedPacket items as RedpackageItemView rows and hooks each row to a RedPacketClickListener
 * that toggles the packet's selection. The listener changes the same RedPacket object the list
 * holds. selectionListener is package-visible so the listener can report each toggle back to
 * whoever registered it.
 */
package com.telvoto.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telvoto.android.bean.RedPacket;
import com.telvoto.android.ui.widget2.RedpackageItemView;

import java.util.ArrayList;

public class RedPacketAdapter extends BaseAdapter {
    private ArrayList<RedPacket> packets;
    private Context context;
    /**
     * May stay null; clicks still toggle selection and redraw without it.
     */
    com.telvoto.android.ui.item.ItemActionListener selectionListener;

    @Override
    public Object getItem(int i) {
        return getPacket(i);
    }

    public ArrayList<RedPacket> getPackets() {
        return packets;
    }

    public void setPackets(ArrayList<RedPacket> packets) {
        this.packets = packets;
    }

    public RedPacketAdapter(ArrayList<RedPacket> packets, Context ctx) {
        this.packets = packets;
        this.context = ctx;
    }

    public void setSelectionListener(com.telvoto.android.ui.item.ItemActionListener listener) {
        selectionListener = listener;
    }

    @Override
    public int getCount() {
        // Throws if the list given to the constructor or to setPackets is null.
        return this.packets.size();
    }

    public RedPacket getPacket(int i) {
        return this.packets.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        RedpackageItemView packageItem;
        if (view == null)
            packageItem = new RedpackageItemView(context);
        else packageItem = (RedpackageItemView) view;
        RedPacket packet = getPacket(i);
        packageItem.bindPacket(packet);
        // A new listener is set on every bind, replacing the old one, because a recycled view may
        // now show another packet at another position.
        packageItem.setOnClickListener(new RedPacketClickListener(this, packet, i));
        return packageItem;
    }

}
