/*
 * Receives push notifications in the main process after SecurityApp registers this callback. It
 * logs each one and then shows it through doNotify, and reads the title, content and custom values
 * without using them.
 */
package com.telvoto.android;

import android.util.Log;

import com.tencent.android.tpush.XGNotifaction;
import com.tencent.android.tpush.XGPushNotifactionCallback;

class PushNotifyCallback implements XGPushNotifactionCallback {

	final SecurityApp app;

	PushNotifyCallback(SecurityApp app) {
		this.app = app;
	}

	@Override
	public void handleNotify(XGNotifaction notification) {
		Log.i("test", "处理信鸽通知：" + notification);
		// 获取标题
		notification.getTitle();
		// 获取内容
		notification.getContent();
		// 获取自定义key-value
		notification.getCustomContent();
		// 如果还要弹出通知，可直接调用以下代码或自己加入
		// 通知内容 如果不调用，则不弹出通知
		notification.doNotify();

	}

}
