/*
 * Tab change listener for the main screen that compares the new tab id with getTabTitle(1). On a
 * match it passes false to setTabIconState for newsPointView; other tabs leave the dot as it is.
 */
package com.telvoto.android.ui;

import android.widget.TabHost;

/**
 * 主界面切换Tab：进入消息Tab后隐藏消息红点
 */
class TabChangeListener implements TabHost.OnTabChangeListener {
    final TelvoToMainActivity activity;

    TabChangeListener(TelvoToMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabChanged(String tabId) {
        // Tab ids are the tab indexes as text; the news tab is index 1.
        if (tabId.equals(activity.getTabTitle(1))) {
            activity.setTabIconState(activity.newsPointView, false);
        }
    }
}
