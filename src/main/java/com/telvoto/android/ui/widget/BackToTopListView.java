/*
 * Wraps a ListView with a one-view header slot and a back-to-top button, all inflated from one
 * layout. initViews starts the button hidden and passes this whole wrapper, including
 * backToTopEnabled and the accessors, to the button's click listener and to the list's scroll
 * listener.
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
 * 自定义回到顶部listView
 */
public class BackToTopListView extends RelativeLayout {

    ListView listView;
    Button backButton;
    //    布尔是否开启
    public boolean backToTopEnabled = true;
    private LinearLayout headView;

    public BackToTopListView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.backtotoppulllist, this, true);
        initViews();
    }

    public BackToTopListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.backtotoppulllist, this, true);
        initViews();
    }

    /**
     * 初始化控件
     * */
    public void initViews() {
        this.headView = (LinearLayout) this.findViewById(R.id.headview);
        listView = (ListView) findViewById(R.id.listview);
        backButton = (Button) findViewById(R.id.back_to_top);
        // The button begins GONE and nothing in this class shows it again; making it visible is
        // left to the listeners or to callers using getback.
        backButton.setVisibility(View.GONE);
        backButton.setOnClickListener(new BackToTopListClickListener(this));
        listView.setOnScrollListener(new BackToTopListScrollListener(this));
    }

    public void setHeadView(View headView){
        // Clearing first keeps the slot to a single header; a null argument leaves the current
        // header in place.
        if(headView != null && this.headView != null){
            this.headView.removeAllViews();
            this.headView.addView(headView);
        }
    }

    /**
     * The argument only needs to be non-null: every child of the slot is removed, not just the
     * view passed in.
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


    public ListView getList() {
        return listView;
    }

    public Button getback() {
        return backButton;
    }

}
