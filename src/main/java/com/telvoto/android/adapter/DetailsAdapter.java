/*
 * Shows a list of DetailsBean items in an adapter-backed list view. Each item is drawn by a
 * DetailView, and a row the list hands back for reuse is used again. The list comes from
 * setDetails and is read on every getCount, getItem and getView call, so it must be set before the
 * adapter is attached.
 */
package com.telvoto.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telvoto.android.bean.DetailsBean;
import com.telvoto.android.ui.widget.DetailView;

import java.util.ArrayList;

public class DetailsAdapter extends BaseAdapter {
    private ArrayList<DetailsBean> details;
    private Context context;

    @Override
    public Object getItem(int i) {
        return getDetail(i);
    }

    public ArrayList<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(ArrayList<DetailsBean> details) {
        this.details = details;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public DetailsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Throws if setDetails was never called, because details starts out null.
        return details.size();
    }

    public DetailsBean getDetail(int i) {
        return details.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is also the id, so an id follows the slot and not the bean.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        DetailView detailView;
        // A recycled row is cast straight to DetailView, which holds only while this adapter makes
        // every row of the list.
        if (view == null) {
            detailView = new DetailView(context);
        } else {
            detailView = (DetailView) view;
        }
        detailView.setDetailFromBean(getDetail(i));
        return detailView;
    }
}
