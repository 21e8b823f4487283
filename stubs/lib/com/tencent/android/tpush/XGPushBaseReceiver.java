// Stand-in for Tencent XG push SDK's XGPushBaseReceiver: the app's push receiver extends it and is
// declared in the manifest for the actions below. onReceive turns the stand-in's broadcasts
// (sent by XGPushManager and XGNotifaction) into the callbacks.
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {

    public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.tpush.action.PUSH_MESSAGE";
    public static final String ACTION_FEEDBACK = "com.tencent.android.tpush.action.FEEDBACK";

    static final String EXTRA_TYPE = "type";
    static final String EXTRA_ERROR_CODE = "errorCode";
    static final String EXTRA_TOKEN = "token";
    static final String EXTRA_MSG_ID = "msgId";
    static final String EXTRA_TITLE = "title";
    static final String EXTRA_CONTENT = "content";
    static final String EXTRA_CUSTOM_CONTENT = "customContent";
    static final String EXTRA_ACTION_TYPE = "actionType";
    static final String EXTRA_ACTIVITY = "activity";

    static final int TYPE_REGISTER = 1;
    static final int TYPE_SHOWED = 2;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_PUSH_MESSAGE.equals(intent.getAction())) {
            onTextMessage(context, new XGPushTextMessage(intent.getStringExtra(EXTRA_TITLE),
                    intent.getStringExtra(EXTRA_CONTENT), intent.getStringExtra(EXTRA_CUSTOM_CONTENT)));
        } else if (ACTION_FEEDBACK.equals(intent.getAction())) {
            int type = intent.getIntExtra(EXTRA_TYPE, 0);
            if (type == TYPE_REGISTER) {
                onRegisterResult(context, intent.getIntExtra(EXTRA_ERROR_CODE, 0),
                        new XGPushRegisterResult(intent.getStringExtra(EXTRA_TOKEN)));
            } else if (type == TYPE_SHOWED) {
                onNotifactionShowedResult(context, new XGPushShowedResult(intent.getLongExtra(EXTRA_MSG_ID, 0),
                        intent.getStringExtra(EXTRA_CONTENT), intent.getIntExtra(EXTRA_ACTION_TYPE, 0),
                        intent.getStringExtra(EXTRA_ACTIVITY)));
            }
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message);

    /**
     * This stub's onReceive never calls onUnregisterResult, onSetTagResult or onDeleteTagResult,
     * which the real SDK calls after unregisterPush, setTag and deleteTag.
     */
    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    /**
     * Never called by this stub, unlike the real SDK, which reports notification clicks to this
     * method.
     */
    public abstract void onNotifactionClickedResult(Context context, XGPushClickedResult message);

    public abstract void onNotifactionShowedResult(Context context, XGPushShowedResult notifiShowedRlt);
}
