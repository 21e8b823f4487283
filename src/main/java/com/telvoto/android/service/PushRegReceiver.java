/*
 * Handles push-registration broadcasts: on a registration result it stores the client id as the
 * device token and, if the device was not yet registered, reports device info once.
 */
package com.telvoto.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telvoto.android.api.HomePresenter;
import com.telvoto.android.data.PreferenceStore;

public class PushRegReceiver extends BroadcastReceiver{

	@Override
	public void onReceive(Context context, Intent intent) {

		String result = intent.getStringExtra("ResultType");
		// 注册
		if("RESULT_REGIST".equals(result)){
			String clientId = intent.getStringExtra("client_id");
			PreferenceStore.setPreDeviceToken(clientId);
			boolean isBind = PreferenceStore.isPreRegisteredDevice(context);
			// Reporting only when not yet registered keeps repeated registration broadcasts from
			// reporting again.
			if(!isBind){
				HomePresenter  homePresenter = new HomePresenter(context);
				homePresenter.reportDeviceInfo(-1);
			}
			
		} else if("RESULT_DESTORY".equals(result)){
			intent.getIntExtra("result", 0);
		}

	}
}
