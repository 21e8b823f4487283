// Stand-in for Tencent XG push SDK's XGNotifaction: a notification message handed to the app's
// XGPushNotifactionCallback. doNotify shows it in the status bar (opening the app's launch
// activity) and reports it shown to the app's XGPushBaseReceiver.
package com.tencent.android.tpush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class XGNotifaction {

    private static final String CHANNEL_ID = "xg_push";

    private final Context context;
    private final int notifyId;
    private final long msgId;
    private final String title;
    private final String content;
    private final String customContent;

    public XGNotifaction(Context context, int notifyId, long msgId, String title, String content,
            String customContent) {
        this.context = context;
        this.notifyId = notifyId;
        this.msgId = msgId;
        this.title = title;
        this.content = content;
        this.customContent = customContent;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCustomContent() {
        return customContent;
    }

    public void doNotify() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID,
                    NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        XGCustomPushNotificationBuilder look = XGPushManager.notificationBuilder;
        int icon = context.getApplicationInfo().icon;
        if (look != null && look.icon != null) {
            icon = look.icon;
        }
        builder.setSmallIcon(icon).setContentTitle(title).setContentText(content);
        if (look != null) {
            if (look.sound != null) {
                builder.setSound(look.sound);
            }
            builder.setDefaults(look.defaults);
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        String activity = null;
        if (launch != null) {
            activity = launch.getComponent() == null ? null : launch.getComponent().getClassName();
            builder.setContentIntent(PendingIntent.getActivity(context, notifyId, launch,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        Notification notification = builder.build();
        if (look != null) {
            notification.flags |= look.flags;
        }
        manager.notify(notifyId, notification);

        Intent shown = new Intent(XGPushBaseReceiver.ACTION_FEEDBACK);
        shown.putExtra(XGPushBaseReceiver.EXTRA_TYPE, XGPushBaseReceiver.TYPE_SHOWED);
        shown.putExtra(XGPushBaseReceiver.EXTRA_MSG_ID, msgId);
        shown.putExtra(XGPushBaseReceiver.EXTRA_CONTENT, content);
        shown.putExtra(XGPushBaseReceiver.EXTRA_ACTION_TYPE, XGPushShowedResult.NOTIFICATION_ACTION_ACTIVITY);
        shown.putExtra(XGPushBaseReceiver.EXTRA_ACTIVITY, activity);
        XGPushManager.sendToApp(context, shown);
    }

    @Override
    public String toString() {
        return "XGNotifaction [title=" + title + ", content=" + content + ", customContent=" + customContent + "]";
    }
}
