/*
 * List adapter that renders each ItemInfo in a MainListInfoTtemView and opens that item's detail
 * screen on click. The list passed in is stored by reference, not copied, so changes to it show
 * once the adapter refreshes. Head and bottom decorations appear only when the adapter was built
 * with showHeads and the item is flagged first or last.
 */
package com.telvoto.android.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telvoto.android.ui.item.ItemInfo;
import com.telvoto.android.ui.widget2.MainListInfoTtemView;

import java.util.ArrayList;

public class IndexListAdapter extends BaseAdapter {
    private boolean showHeads;
    Context context;
    ArrayList<ItemInfo> items = new ArrayList<>();

    public IndexListAdapter(Context context,ArrayList<ItemInfo> itemlist,boolean isShowHeads) {
        this.showHeads=false;
        this.items=itemlist;
        this.context=context;
        this.showHeads=isShowHeads;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return this.items.size();
    }

    @Override // android.widget.Adapter
    public Object getItem(int position) {
        return getItemAt(position);
    }

    public ItemInfo getItemAt(int position) {
        return this.items.get(position);
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        return position;
    }

    @Override // android.widget.Adapter
    public View getView(int position,View convertView,ViewGroup parent) {
        MainListInfoTtemView view;
        // Recycled views are reused; the cast assumes every convertView came from this adapter and
        // is a MainListInfoTtemView.
        if (convertView==null) {
            view=new MainListInfoTtemView(this.context);
        } else {
            view=(MainListInfoTtemView) convertView;
        }
        ItemInfo info=getItemAt(position);
        view.setInfo(info);
        if (!this.showHeads||!info.isFirst()) {
            view.setShowHead(false);
        } else {
            view.setShowHead(true);
        }
        if (!this.showHeads||!info.isLast()) {
            view.setBottomVisible(false);
        } else {
            view.setBottomVisible(true);
        }
        // A new listener is set on every bind, so a recycled row never opens the item it showed
        // before.
        view.setOnClickListener(new ListItemClickListener(this,info));
        return view;
    }

    @Override // android.widget.BaseAdapter
    public View getDropDownView(int position,View convertView,ViewGroup parent) {
        return super.getDropDownView(position,convertView,parent);
    }
}
