/*
 * FrameLayout drawer: the left view sits at index 0 beneath the center view, and opening slides
 * the center view to the right with a property animation while the menu stays still. leftOpen
 * records the requested state; the left view becomes visible before opening and is hidden only
 * after a close animation ends. setLeftView and setCenterView must be called before openLeft or
 * closeLeft.
 */
package com.telvoto.android.ui.ui2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 抽屉：左侧菜单在下，中间页面在上；打开时中间页面右移露出菜单。
 */
public class SlidingMenu extends FrameLayout {

    private View leftView;
    private View centerView;
    private boolean leftOpen;
    /** 不响应滑动的区域（标题栏图标），由主页设置 */
    private int[] invalidAreas;

    public SlidingMenu(Context context) {
        super(context);
    }

    public SlidingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLeftView(View view) {
        leftView = view;
        // Starts invisible so that only the center view shows until openLeft is called.
        leftView.setVisibility(View.INVISIBLE);
        addView(leftView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setCenterView(View view) {
        centerView = view;
        addView(centerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** 打开左侧菜单，中间页面右移宽度的4/5 */
    public void openLeft(int duration) {
        leftOpen = true;
        leftView.setVisibility(View.VISIBLE);
        // For example a width of 1080 gives translationX 864; before layout getWidth() is 0, so
        // nothing moves.
        centerView.animate().translationX(getWidth() * 4 / 5).setDuration(duration);
    }

    public void closeLeft(int duration) {
        leftOpen = false;
        centerView.animate().translationX(0).setDuration(duration).withEndAction(new Runnable() {
            @Override
            public void run() {
                // The flag is checked again because openLeft may have run while the close
                // animation was playing; hiding the menu then would hide an open menu.
                if (!leftOpen) {
                    leftView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    public boolean isLeftOpen() {
        return leftOpen;
    }

    public void setInvalidArea(int[] areas) {
        invalidAreas = areas;
    }
}
