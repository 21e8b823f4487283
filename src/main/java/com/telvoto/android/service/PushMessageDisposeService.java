/*
 * Turns a pushed JSON message into a system notification that opens a screen when tapped.
 * onStartCommand reads the "message" extra, parses title, type, eventId and url into fields, and
 * passes them to the static showNotification. showNotification builds a custom RemoteViews layout
 * and picks the target activity and its extras by push type. Any exception during parsing or
 * display is swallowed, so a malformed message produces no notification.
 */
package com.telvoto.android.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.telvoto.android.R;
import com.telvoto.android.SecurityApp;
import com.telvoto.android.util.StringUtils;
import com.telvoto.android.ui.BorrowerDetailActivity;
import com.telvoto.android.ui.TelvoToNewsActivity;
import com.telvoto.android.ui.LongJuBaoActivity;
import com.telvoto.android.ui.WebViewActivity;

import org.json.JSONObject;

public class PushMessageDisposeService extends Service{

	private Context appContext;
	int pushType = 3;
	/**
	 * Hold the values of the last parsed message; they are set and used within one onStartCommand
	 * call.
	 */
	String title , eventId , url;
	 public static final String TAG = "PushMessageDisposeService";
	
	public IBinder onBind(Intent arg0) {
		return null;
	}
	
	public int onStartCommand(Intent intent, int flags, int startId) {
		try {
			appContext = getApplicationContext();
			String messageString = intent.getStringExtra("message");
			// When StringUtils.isNotEmpty rejects the message, the service stops itself and
			// nothing is parsed.
			if(!StringUtils.isNotEmpty(messageString)){
				stopSelf();
				return super.onStartCommand(intent, flags, startId);
			}
			JSONObject messageJson = new JSONObject(messageString);
			// getString and getInt throw when a key is missing, so all four keys must be present;
			// otherwise the catch below drops the message.
			title = messageJson.getString("title");
			pushType = messageJson.getInt("type");
			eventId = messageJson.getString("eventId");
			url = messageJson.getString("url");
			showNotification(appContext,title,pushType,eventId,url);
		} catch (Exception e) {
		}
		return super.onStartCommand(intent, flags, startId);
	}
	
	public static void showNotification(Context tran,String title, int pushType, String eventId, String url){
		NotificationManager notificationManager = (NotificationManager) tran.getSystemService(Context.NOTIFICATION_SERVICE);
		long currentTime = System.currentTimeMillis();
		RemoteViews contentView = new RemoteViews(SecurityApp.appContext.getPackageName(), R.layout.labistatus_notification);
		contentView.setImageViewResource(R.id.notifyIcon, R.drawable.logo);
		contentView.setTextViewText(R.id.appStatus, title);
		Notification notification = new Notification(R.drawable.logo, "", currentTime);
		notification.defaults = Notification.DEFAULT_SOUND;
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		notification.flags |= Notification.FLAG_SHOW_LIGHTS;
		notification.contentView = contentView;
		Intent notificationIntent = new Intent();
		notificationIntent.putExtra("from", "PushMessageDisposeService");
		// Types 1 and 2 open the same news activity, told apart by the "type" extra; 3 and 4 pass
		// eventId under different keys; 5 opens a web view on url.
		if(pushType==1){
			notificationIntent.setClass(tran, TelvoToNewsActivity.class);
			notificationIntent.putExtra("type", 1);
		}else if(pushType==2){
			notificationIntent.putExtra("type", 2);
			notificationIntent.setClass(tran, TelvoToNewsActivity.class);
		}else if(pushType==3){
			notificationIntent.putExtra("id", eventId);
			notificationIntent.setClass(tran, BorrowerDetailActivity.class);
			notificationIntent.putExtra("isPush", "1");
		}else if(pushType==4){
			notificationIntent.putExtra("planId", eventId);
			notificationIntent.setClass(tran, LongJuBaoActivity.class);
			notificationIntent.putExtra("isPush", "1");
		}else if(pushType==5){
			notificationIntent.setClass(tran, WebViewActivity.class);
			notificationIntent.putExtra("url", url);
		}
		// Request code pushType with FLAG_UPDATE_CURRENT gives each push type its own PendingIntent,
		// whose extras are overwritten by the latest push of that type.
		PendingIntent pendingIntent = PendingIntent.getActivity(tran, pushType, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		notification.contentIntent = pendingIntent;
		// The push type is also the notification id, so two type-3 pushes leave one notification
		// showing the second title.
		notificationManager.notify(pushType, notification);
	}
	
}
