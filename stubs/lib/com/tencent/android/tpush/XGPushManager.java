// Stand-in for Tencent XG push SDK's XGPushManager: no push server is reached. registerPush answers
// success at once with a device token (to the callback and, by broadcast, to the app's
// XGPushBaseReceiver; that broadcast also carries ResultType RESULT_REGIST and client_id, the token,
// which the app's PushRegReceiver reads); deliverForTest hands a message to the app's receiver
// (onTextMessage); notifyForTest hands a notification message to the app's XGPushNotifactionCallback;
// onActivityStarted returns the notification click set by clickForTest, once.
package com.tencent.android.tpush;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public class XGPushManager {

    private static String token;
    private static XGPushClickedResult clickedResult;
    private static int lastNotifyId;
    static XGPushNotifactionCallback notifactionCallback;
    static XGCustomPushNotificationBuilder notificationBuilder;

    public static void registerPush(Context context, XGIOperateCallback callback) {
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        Intent intent = new Intent(XGPushBaseReceiver.ACTION_FEEDBACK);
        intent.putExtra(XGPushBaseReceiver.EXTRA_TYPE, XGPushBaseReceiver.TYPE_REGISTER);
        intent.putExtra(XGPushBaseReceiver.EXTRA_ERROR_CODE, 0);
        intent.putExtra(XGPushBaseReceiver.EXTRA_TOKEN, token);
        intent.putExtra("ResultType", "RESULT_REGIST");
        intent.putExtra("client_id", token);
        sendToApp(context, intent);
        if (callback != null) {
            callback.onSuccess(token, 0);
        }
    }

    public static void setNotifactionCallback(XGPushNotifactionCallback callback) {
        notifactionCallback = callback;
    }

    public static void setPushNotificationBuilder(Context context, int notificationBulderId,
            XGCustomPushNotificationBuilder builder) {
        notificationBuilder = builder;
    }

    /** Returns the click that opened the app (see clickForTest), or null; a click is returned once. */
    public static XGPushClickedResult onActivityStarted(Activity activity) {
        XGPushClickedResult result = clickedResult;
        clickedResult = null;
        return result;
    }

    public static void onActivityStoped(Activity activity) {
    }

    /** Sends a message to the app's receiver, which gets it in onTextMessage. */
    public static void deliverForTest(Context context, String title, String content, String customContent) {
        Intent intent = new Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE);
        intent.putExtra(XGPushBaseReceiver.EXTRA_TITLE, title);
        intent.putExtra(XGPushBaseReceiver.EXTRA_CONTENT, content);
        intent.putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT, customContent);
        sendToApp(context, intent);
    }

    /**
     * Hands a notification message to the app's notification callback, which shows it with
     * doNotify; without a callback it is shown at once.
     */
    public static void notifyForTest(Context context, String title, String content, String customContent) {
        XGNotifaction notification = new XGNotifaction(context, ++lastNotifyId, lastNotifyId, title, content,
                customContent);
        if (notifactionCallback != null) {
            notifactionCallback.handleNotify(notification);
        } else {
            notification.doNotify();
        }
    }

    /** Makes the next onActivityStarted return a click on a notification with these texts. */
    public static void clickForTest(String title, String content, String customContent) {
        clickedResult = new XGPushClickedResult(title, content, customContent);
    }

    static void sendToApp(Context context, Intent intent) {
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
