/*
 * Reports the vertical span of the fragment's top layout to setMenuIcons after each global layout
 * pass.
 */
package com.telvoto.android.ui.ui2;

import android.annotation.TargetApi;
import android.view.ViewTreeObserver;

class AboutLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final HomeFragment fragment;

    AboutLayoutListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @TargetApi(16)
    public void onGlobalLayout() {
        int[] locationOne = new int[2];
        this.fragment.topLayout.getLocationInWindow(locationOne);
        // getLocationInWindow fills {x, y}, so index 1 is the top edge. A layout at y=120 with
        // height 80 gives {120, 200}.
        this.fragment.setMenuIcons(new int[]{locationOne[1], locationOne[1] + this.fragment.topLayout.getHeight()});
    }
}
