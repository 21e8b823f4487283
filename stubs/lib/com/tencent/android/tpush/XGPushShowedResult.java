// Stand-in for Tencent XG push SDK's XGPushShowedResult: a notification that was shown, reported to
// the app's receiver (XGPushBaseReceiver.onNotifactionShowedResult).
package com.tencent.android.tpush;

public class XGPushShowedResult {

    /** Action type of a notification that opens an activity. */
    public static final int NOTIFICATION_ACTION_ACTIVITY = 1;

    private final long msgId;
    private final String content;
    private final int notificationActionType;
    private final String activity;

    public XGPushShowedResult(long msgId, String content, int notificationActionType, String activity) {
        this.msgId = msgId;
        this.content = content;
        this.notificationActionType = notificationActionType;
        this.activity = activity;
    }

    public long getMsgId() {
        return msgId;
    }

    public String getContent() {
        return content;
    }

    public int getNotificationActionType() {
        return notificationActionType;
    }

    public String getActivity() {
        return activity;
    }
}
