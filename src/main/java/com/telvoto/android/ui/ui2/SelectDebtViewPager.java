/*
 * Shows a list of SelectList items as FancySwitchView cards in a GalleryFlow and opens a detail
 * screen when a card is clicked. setData swaps in the list, refreshes the adapter and selects the
 * middle entry. The adapter builds each card, binds its item, stores the item as the view tag and
 * makes this view the click listener, so onClick reads the item back from the tag.
 */
package com.telvoto.android.ui.ui2;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.telvoto.android.R;
import com.telvoto.android.bean.SelectList;
import com.telvoto.android.ui.widget2.FancySwitchView;
import com.telvoto.android.ui.widget2.GalleryFlow;

import java.util.ArrayList;

/**
 * 首页精选（站内债权）：每项一个FancySwitchView，排在GalleryFlow里，点击打开对应的详情页。
 */
public class SelectDebtViewPager extends LinearLayout implements View.OnClickListener {

    private GalleryFlow galleryFlow;
    /**
     * Shared by setData and the adapter; setData replaces this reference with the caller's list
     * rather than copying it, so the adapter reads that list directly.
     */
    private ArrayList<SelectList> items = new ArrayList<SelectList>();
    private SelectAdapter adapter = new SelectAdapter();

    public SelectDebtViewPager(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.select_debt_view_pager, this, true);
        galleryFlow = (GalleryFlow) findViewById(R.id.fancyView);
        galleryFlow.setAdapter(adapter);
    }

    /** 从中间一项开始显示 */
    public void setData(ArrayList<SelectList> list) {
        items = list;
        adapter.notifyDataSetChanged();
        // The index is size/2: 5 items select index 2, 4 items also index 2, and an empty list
        // gives 0.
        galleryFlow.setSelection(list.size() / 2);
    }

    /**
     * Type 1 is a plan, 3 a transferred debt; 2 and 4 are borrows. The item id goes as "id".
     */
    @Override
    public void onClick(View v) {
        SelectList item = (SelectList) v.getTag();
        Intent intent = new Intent();
        // Compared with equals on the type value; any type that is neither type_LJB nor type_Debt
        // goes to the borrow details screen.
        if (item.getType().equals(SelectList.type_LJB)) {
            intent.setClass(getContext(), Ui2_LongjubaoDetailsActivity.class);
        } else if (item.getType().equals(SelectList.type_Debt)) {
            intent.setClass(getContext(), Ui2_TransferDebtDetailsActivity.class);
        } else {
            intent.setClass(getContext(), Ui2_BorrowDetailsActivity.class);
        }
        // String.valueOf makes sure the "id" extra is always a String, whatever type getDebtId
        // returns.
        intent.putExtra("id", String.valueOf(item.getDebtId()));
        getContext().startActivity(intent);
    }

    class SelectAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new card is built on every call and convertView is never used, so no card view is
            // recycled.
            FancySwitchView view = new FancySwitchView(getContext());
            view.bind(items.get(position));
            view.setTag(items.get(position));
            view.setOnClickListener(SelectDebtViewPager.this);
            return view;
        }
    }
}
