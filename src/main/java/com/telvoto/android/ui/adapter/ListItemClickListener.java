/*
 * Row click handler that opens the detail screen ListItemBuilder picks for the item's biz type,
 * passing the type and the id as extras and starting it from the adapter's context.
 */
package com.telvoto.android.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.ui.item.ItemInfo;
import com.telvoto.android.ui.listitem.ListItemBuilder;

class ListItemClickListener implements View.OnClickListener {
    final IndexListAdapter adapter;
    final ItemInfo info;

    ListItemClickListener(IndexListAdapter indexListAdapter,ItemInfo itemInfo) {
        this.adapter=indexListAdapter;
        this.info=itemInfo;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        Intent intent=new Intent();
        // Types other than longjubao and debt, borrowMoney and null included, resolve to the
        // borrow details screen.
        intent.setClass(this.adapter.context,ListItemBuilder.getDetailActivity(this.info.getBizType()));
        intent.putExtra("BizType",this.info.getBizType());
        intent.putExtra("id",String.valueOf(this.info.getId()));
        this.adapter.context.startActivity(intent);
    }
}
