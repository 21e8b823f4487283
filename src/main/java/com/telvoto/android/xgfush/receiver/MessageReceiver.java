/*
 * Handles callbacks from the Tencent XG push SDK. When the SDK shows a notification, a
 * MessageRecord is built from it, stamped with the local clock and saved through the MessageStore
 * singleton, and an UPDATE_LISTVIEW broadcast then tells listening screens to reload. Pass-through
 * text messages are logged, and their content is handed to PushMessageDisposeService to present.
 * Registration, unregistration and tag results are only logged. The static configureNotification
 * installs the custom notification look and is called on its own, apart from any callback.
 */
package com.telvoto.android.xgfush.receiver;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import com.telvoto.android.R;
import com.telvoto.android.service.PushMessageDisposeService;
import com.telvoto.android.xgfush.store.MessageStore;
import com.telvoto.android.xgfush.model.MessageRecord;
import com.tencent.android.tpush.XGCustomPushNotificationBuilder;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageReceiver extends XGPushBaseReceiver {
    public static final String LOG_TAG = "TPushReceiver";

    /**
     * Implicit broadcast with no extras, created once per receiver instance and reused, so
     * listeners learn only that the stored list changed and must read MessageStore themselves.
     */
    private Intent listUpdateIntent=new Intent("com.telvoto.android.activity.UPDATE_LISTVIEW");

    @Override
    public void onNotifactionClickedResult(Context context,
                                           XGPushClickedResult message) {
    }

    @Override
    public void onNotifactionShowedResult(Context context,
                                          XGPushShowedResult notifiShowedRlt) {
        // If either argument is null, nothing is stored and no broadcast is sent.
        if (context == null || notifiShowedRlt == null) {
            return;
        }

        // notifyId and title stay null; only the message id, content, action type and target
        // activity are copied from the shown result.
        MessageRecord record=new MessageRecord();
        record.setMsgId(notifiShowedRlt.getMsgId());
        record.setContent(notifiShowedRlt.getContent());
        record.setActionType(notifiShowedRlt.getNotificationActionType());
        record.setActivity(notifiShowedRlt.getActivity());

        Calendar calendar=Calendar.getInstance();
        // Uses a 24-hour, zero-padded pattern in the device's default time zone, so stored times
        // compare correctly as strings.
        SimpleDateFormat fmt=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date=calendar.getTime();
        record.setTime(fmt.format(date));

        // The record is saved first and the broadcast is sent after, so the broadcast never comes
        // before the addMessage call.
        MessageStore.getInstance(context).addMessage(record);
        context.sendBroadcast(listUpdateIntent);
    }

    @Override
    public void onUnregisterResult(Context context, int errorCode) {
        if (context == null) {
            return;
        }
        String text = "";
        // In each of these SDK result callbacks, error code 0 means success; any other value is
        // added to the logged text.
        if (errorCode == 0) {
            text = "反注册成功";
        } else {
            text = "反注册失败" + errorCode;
        }
        Log.d(LOG_TAG, text);
    }

    @Override
    public void onSetTagResult(Context context, int errorCode,
                               String tagName) {
        if (context == null) {
            return;
        }
        String text = "";
        if (errorCode == 0) {
            text = "\"" + tagName + "\"设置成功";
        } else {
            text = "\"" + tagName + "\"设置失败,错误码：" + errorCode;
        }
        Log.d(LOG_TAG, text);
    }

    @Override
    public void onDeleteTagResult(Context context, int errorCode,
                                  String tagName) {
        if (context == null) {
            return;
        }
        String text = "";
        if (errorCode == 0) {
            text = "\"" + tagName + "\"删除成功";
        } else {
            text = "\"" + tagName + "\"删除失败,错误码：" + errorCode;
        }
        Log.d(LOG_TAG, text);
    }

    @Override
    // 通知和自定义消息的回调。
    public void onTextMessage(Context context, XGPushTextMessage message) {
        String text = "收到消息:" + message.toString();
        // 获取自定义key-value
        String customKey = "key";
        String customContent = message.getCustomContent();
        // Custom content is optional JSON of which only the "key" field is read and logged;
        // malformed JSON is printed and otherwise ignored, so the message is still forwarded
        // below.
        if (customContent != null && customContent.length() != 0) {
            try {
                JSONObject obj = new JSONObject(customContent);
                if (!obj.isNull(customKey)) {
                    String value = obj.getString(customKey);
                    Log.d(LOG_TAG, "get custom value:" + value);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Log.d(LOG_TAG, text);
        // 消息内容交给PushMessageDisposeService显示通知
        Intent intent = new Intent(context, PushMessageDisposeService.class);
        // Only the message body reaches the service, under the extra name "message"; the title and
        // the custom content are not passed on.
        intent.putExtra("message", message.getContent());
        context.startService(intent);
    }

    @Override
    public void onRegisterResult(Context context, int errorCode,
                                 XGPushRegisterResult message) {

        if (context == null || message == null) {
            return;
        }
        String text = "";
        if (errorCode == 0) {
            text = message + "注册成功";
            // 在这里拿token
            String token = message.getToken();
        } else {
            text = message + "注册失败，错误码：" + errorCode;
        }
        Log.d(LOG_TAG, text);
    }

    /**
     * Builds one notification style and registers it with the SDK under builder id 2, so it
     * applies to pushes that pick that id. The style uses the custom layout, with the logo in the
     * notifyIcon view and the text in appStatus, and it vibrates and clears itself when tapped.
     */
    public static void configureNotification(Context context){
        XGCustomPushNotificationBuilder xgCustomPushNotificationBuilder=new XGCustomPushNotificationBuilder();
        xgCustomPushNotificationBuilder.setSound(RingtoneManager.getActualDefaultRingtoneUri(context,RingtoneManager.TYPE_ALARM))
                .setSound(Uri.parse("android.resource://"+context.getPackageName()+"/"+R.raw.ok_comming)).setDefaults(Notification.DEFAULT_VIBRATE)
                .setFlags(Notification.FLAG_AUTO_CANCEL);
        xgCustomPushNotificationBuilder.setLayoutId(R.layout.labistatus_notification);
        xgCustomPushNotificationBuilder.setLayoutTextId(R.id.appStatus);
        xgCustomPushNotificationBuilder.setLayoutIconId(R.id.notifyIcon);
        xgCustomPushNotificationBuilder.setLayoutIconDrawableId(R.drawable.logo);
        xgCustomPushNotificationBuilder.setIcon(R.drawable.logo);
        XGPushManager.setPushNotificationBuilder(context, 2, xgCustomPushNotificationBuilder);
    }

}
