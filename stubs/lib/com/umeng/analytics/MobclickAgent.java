// Stand-in for Umeng analytics' MobclickAgent: page and session statistics. Nothing is recorded or
// sent; every call does nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void setDebugMode(boolean debug) {
    }

    public static void openActivityDurationTrack(boolean track) {
    }

    public static void updateOnlineConfig(Context context) {
    }

    /**
     * Umeng's real onResume starts session and page-duration tracking for the activity, with
     * onPause ending it; in this stub the pair tracks nothing.
     */
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
