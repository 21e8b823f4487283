/*
 * Application holding process-wide static state: the context, the instance and a shared activity
 * list. onCreate must run before the static helpers that read appContext. It registers the push
 * notification callback only in the main process and builds a device identity JSON. It also starts
 * the welcome page refresh: cached pages pick the start time passed to WallpaperApi, and
 * WelcomePageFetchCallback merges and prunes the result.
 */
package com.telvoto.android;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.telvoto.android.api.WallpaperApi;
import com.telvoto.android.bean.WelcomePage;
import com.tencent.android.tpush.XGPushManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SecurityApp extends Application {
	private static final String TAG = "SecurityApp";
	/**
	 * exitApp finishes every Activity in this list and then empties it, and because the list is
	 * static it outlives any single Activity.
	 */
	public static ArrayList<Activity> activities = new ArrayList<Activity>();
	/**
	 * Null until onCreate runs, so isAppOnTop, isTopActivity and loadWelcomePages throw
	 * NullPointerException if called earlier.
	 */
	public static Context appContext;

	public static Application instance;
	/** 添加银行卡后返回时是否显示可提现 */
	public boolean showCanWithdraw;
	private MessageListener listener;

	@Override
	public void onCreate() {
		super.onCreate();
		appContext = getApplicationContext();
		instance = this;

		// XGPushManager推送设置
		if (isMainProcess()) {
			XGPushManager
					.setNotifactionCallback(new PushNotifyCallback(SecurityApp.this));
		}
	}

	/**
	 * True only when some running process has this pid and is named exactly like the package, so a
	 * process named with a ':' suffix gets false.
	 */
	public boolean isMainProcess() {
		ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
		List<ActivityManager.RunningAppProcessInfo> processInfos = am
				.getRunningAppProcesses();
		String mainProcessName = getPackageName();
		int myPid = android.os.Process.myPid();
		for (ActivityManager.RunningAppProcessInfo info : processInfos) {
			if (info.pid == myPid && mainProcessName.equals(info.processName)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Builds JSON with "mac" and "device_id". device_id falls back from the telephony id to the
	 * MAC and then to ANDROID_ID, and the method returns null if any step throws.
	 */
	public static String getDeviceInfoJson(Context ctx) {
		String deviceInfoJson = null;
		try {
			JSONObject json = new JSONObject();
			TelephonyManager tm = (TelephonyManager) ctx
					.getSystemService(Context.TELEPHONY_SERVICE);
			String device_id = null;
			try {
				device_id = tm.getDeviceId();
			} catch (SecurityException e) {
				e.printStackTrace();
			}
			WifiManager wifi = (WifiManager) ctx
					.getSystemService(Context.WIFI_SERVICE);
			String mac = wifi.getConnectionInfo().getMacAddress();
			json.put("mac", mac);

			if (TextUtils.isEmpty(device_id)) {
				device_id = mac;
			}
			json.put("device_id",
					TextUtils.isEmpty(device_id) ? Settings.Secure.getString(
							ctx.getContentResolver(), Settings.Secure.ANDROID_ID)
							: device_id);
			deviceInfoJson = json.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return deviceInfoJson;
	}

	public static SecurityApp from(Context context) {
		// Works only when this class is the application declared in the manifest, otherwise the
		// cast throws ClassCastException.
		return (SecurityApp) context.getApplicationContext();
	}

	/**
	 * 
	 * 判断本应用是否位于前台（栈顶任务属于本应用），是返回true，否则返回false
	 * 
	 */
	public static boolean isAppOnTop() {
		ActivityManager am = (ActivityManager) appContext
				.getSystemService(Context.ACTIVITY_SERVICE);
		// Asks only for the top task, so the answer depends on the package of that one task's top
		// activity.
		List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
		if (runningTaskInfos.size() > 0) {
			// 栈顶Activity包名
			String topActivityPackageName = runningTaskInfos.get(0).topActivity
					.getPackageName();
			if ("com.telvoto.android".equals(topActivityPackageName))
				return true;
			else
				return false;
		}
		return false;

	}

	/**
	 * Reads cached pages, sorts them by start time and finds the start of the latest page already
	 * active. With now=100 and pages (start,end) (10,50), (20,150), (90,120), (200,300), the first
	 * is skipped as ended, 20 then 90 are recorded, and the future page ends the loop, giving 90.
	 * With no active page the value stays 0.
	 */
	public static void loadWelcomePages() {
		final WallpaperApi cache = new WallpaperApi(appContext);
		// The callback receives this same list, so its later additions and removals change the
		// loaded pages in place.
		final ArrayList<WelcomePage> pages = new ArrayList<WelcomePage>();
		cache.loadFromFile(pages);

		WallpaperApi.sortByStartTime(pages);

		// start time of the last currently active page before the first future page
		long lastStartTime = 0l;
		final long currentTime = System.currentTimeMillis();
		final int size = pages.size();
		if (size > 0) {
			for (int i = 0; i < size; i++) {
				final WelcomePage page = pages.get(i);
				final long startTime = page.getStart_time();
				final long endTime = page.getEnd_time();
				if (startTime > currentTime) {
					break;
				}

				if (endTime >= currentTime) {
					lastStartTime = startTime;
				}
			}
		}

		// The callback is set before the fetch so that the result reaches it.
		cache.setCallback(new WelcomePageFetchCallback(pages, cache));
		cache.fetchWallpapers(0, lastStartTime);
	}

	/**
	 * 判断该activity是否位于栈顶
	 */
	public static boolean isTopActivity(Activity activity) {
		ActivityManager activityManager = (ActivityManager) appContext
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager
				.getRunningTasks(1);
		if (runningTaskInfos.size() > 0) {
			String cmpName = runningTaskInfos.get(0).topActivity
					.getClassName();
			// Compares full class names, so only the exact class of the given activity counts, not
			// a subclass.
			return activity.getClass().getName().equals(cmpName);
		}
		return false;
	}

	/* 关闭程序 */
	public void exitApp() {
		// Every tracked activity is finished and the list cleared before the process is killed.
		for (Activity act : activities) {
			act.finish();
		}
		activities.clear();
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
	}

	public static Context getAppContext() {
		return appContext;
	}

	public void setListener(MessageListener listener) {
		this.listener = listener;
	}

	interface MessageListener {
		public void onMessage(Message msg);
	}

}
