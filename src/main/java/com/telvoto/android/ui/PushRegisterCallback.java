/*
 * Registration callback for XG push that reports either outcome through the main activity's
 * handlerMessage. The Bundle holds readable text under key "mean": the device token on success, or
 * the error code and message on failure. The activity prepares the Message; this class only fills
 * its data and sends it.
 */
package com.telvoto.android.ui;

import android.os.Bundle;

import com.tencent.android.tpush.XGIOperateCallback;

/**
 * 信鸽推送注册结果：把结果放入主界面的消息并发送
 */
class PushRegisterCallback implements XGIOperateCallback {
    final TelvoToMainActivity activity;

    PushRegisterCallback(TelvoToMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data, int flag) {
        Bundle bundle = new Bundle();
        bundle.putString("mean", "注册成功，设备token为：" + data);
        activity.handlerMessage.setData(bundle);
        activity.handlerMessage.sendToTarget();
    }

    @Override
    public void onFail(Object data, int errCode, String msg) {
        Bundle bundle = new Bundle();
        bundle.putString("mean", "注册失败，错误码：" + errCode + "，错误信息：" + msg);
        activity.handlerMessage.setData(bundle);
        activity.handlerMessage.sendToTarget();
    }
}
