// Stand-in for Tencent XG push SDK's XGPushConfig: push settings. Only the debug switch is used.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {

    static boolean debug;

    public static void enableDebug(Context context, boolean debug) {
        // The flag is only stored here; the real SDK turns its debug logging on or off with it.
        XGPushConfig.debug = debug;
    }
}
