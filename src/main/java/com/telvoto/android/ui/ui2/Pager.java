/*
 * Horizontal scroller that puts every page into one inner horizontal LinearLayout, gives each page
 * a fixed width, and centres a chosen page by scrolling. setPageWidth must be called before
 * addView, because the width is copied into each page's layout params at the moment it is added.
 */
package com.telvoto.android.ui.ui2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * 横向翻页条：页面排成一行，每页宽pageWidth；setCurrentPage把该页滚到中间。
 */
public class Pager extends HorizontalScrollView {

    private LinearLayout pages;
    private int pageWidth;
    private int currentPage;

    public Pager(Context context) {
        super(context);
        init(context);
    }

    public Pager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setHorizontalScrollBarEnabled(false);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.HORIZONTAL);
        // super.addView is needed here because addView is overridden to put pages into the row;
        // this makes the row the scroller's single child.
        super.addView(pages);
    }

    public void setPageWidth(int pageWidth) {
        this.pageWidth = pageWidth;
    }

    /** 页面加在行尾，宽度为pageWidth */
    @Override
    public void addView(View page) {
        pages.addView(page, new LinearLayout.LayoutParams(pageWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void removeAllViews() {
        pages.removeAllViews();
    }

    public void setCurrentPage(int page) {
        currentPage = page;
        // 布局完成后才有宽度
        post(new Runnable() {
            @Override
            public void run() {
                // Reads currentPage when the posted task runs, so the latest call wins. The page's
                // left edge is currentPage*pageWidth, minus half the spare width: page 2,
                // pageWidth 200, view width 600 gives 400 - (600-200)/2 = 200, so the page spans
                // 200 of the 600 visible pixels on each side.
                smoothScrollTo(currentPage * pageWidth - (getWidth() - pageWidth) / 2, 0);
            }
        });
    }
}
