/*
 * Orders WelcomePage entries by ascending start time for WallpaperApi.sortByStartTime. Equal start
 * times compare as 0, and because Collections.sort is stable, such entries keep their stored
 * order.
 */
package com.telvoto.android.api;

import com.telvoto.android.bean.WelcomePage;

import java.util.Comparator;

final class WelcomePageStartTimeComparator implements Comparator {
    @Override
    public int compare(Object arg0, Object arg1) {
        return compareStartTime((WelcomePage) arg0, (WelcomePage) arg1);
    }
    /**
     * Comparing by branches gives the right sign for any two long values, where subtracting them
     * and casting to int could flip it.
     */
    public int compareStartTime(WelcomePage p1, WelcomePage p2) {
        int value = 0;
        if (p1.getStart_time() > p2.getStart_time()) {
            value = 1;
        } else if (p1.getStart_time() < p2.getStart_time()) {
            value = -1;
        }
        return value;
    }
}
