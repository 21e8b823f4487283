// Stand-in for Tencent XG push SDK's XGPushNotifactionCallback: lets the app handle a notification
// message itself; it shows the notification by calling XGNotifaction.doNotify().
package com.tencent.android.tpush;

public interface XGPushNotifactionCallback {

    void handleNotify(XGNotifaction notification);
}
