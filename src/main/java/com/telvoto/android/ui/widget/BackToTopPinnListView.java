/*
 * Wraps a PinnedHeaderListView with a one-view header slot and a back-to-top button from its own
 * layout. The button starts hidden, and this wrapper, with its backToTopEnabled flag and
 * accessors, is handed to the button's click listener and to the list's scroll listener.
 */
package com.telvoto.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.telvoto.android.R;

/**
 * 自定义回到顶部列表
 */
public class BackToTopPinnListView extends RelativeLayout {

    PinnedHeaderListView listView;
    Button backButton;
    public boolean backToTopEnabled = true;
    private LinearLayout headView;

    public BackToTopPinnListView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.backtotoppanpulllist, this, true);
        initViews();
    }

    public BackToTopPinnListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.backtotoppanpulllist, this, true);
        initViews();
    }

    /**
     * 初始化控件
     * */
    public void initViews() {
        this.headView = (LinearLayout) this.findViewById(R.id.headview);
        // The cast requires the view with the listview id in this layout to be a
        // PinnedHeaderListView; a plain ListView there would throw ClassCastException during
        // construction.
        listView = (PinnedHeaderListView) findViewById(R.id.listview);
        backButton = (Button) findViewById(R.id.back_to_top);
        backButton.setVisibility(View.GONE);
        backButton.setOnClickListener(new BackToTopPinnListClickListener(this));
        listView.setOnScrollListener(new BackToTopPinnListScrollListener(this));
    }

    public void setHeadView(View headView){
        // Removing all children before adding keeps at most one header view in the slot; passing
        // null changes nothing.
        if(headView != null && this.headView != null){
            this.headView.removeAllViews();
            this.headView.addView(headView);
        }
    }

    /**
     * Non-null is the only check on the argument; the slot is emptied completely, whichever view
     * is passed.
     */
    public void removeHeadView(View headView){
        if(headView != null && this.headView != null){
            this.headView.removeAllViews();
        }
    }

    public void clearHeadView(){
        if(this.headView != null){
            this.headView.removeAllViews();
        }
    }

    public LinearLayout getHeadView(){
        return this.headView;
    }

    /**
     * Returned as ListView, so callers that need pinned-header methods must cast back to
     * PinnedHeaderListView.
     */
    public ListView getList() {
        return listView;
    }

    public Button getback() {
        return backButton;
    }

}
