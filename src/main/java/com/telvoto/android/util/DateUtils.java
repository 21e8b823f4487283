/*
 * Mixes date formatting with access to values stored on the device. Login data and page caches go
 * through PreferenceStore by key. Gesture strings and failure counts are kept per key, typically a
 * phone number, in two separate SharedPreferences files. Timestamps and the server time offset are
 * longs in a third file, written and read through putLong and getLong, and read as 0 when nothing
 * is stored. Each formatting call builds its own SimpleDateFormat.
 */
package com.telvoto.android.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.telvoto.android.SecurityApp;
import com.telvoto.android.data.PreferenceStore;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化，以及登录用户、手势密码、缓存等本地保存的数据
 */
public class DateUtils {
	private static final String DATE_FORMAT = "yyyy-MM-dd";
	private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm";
	/**
	 * 86,400,000 ms; the L makes the product a long before it is added to millisecond times.
	 */
	private static final long ONE_DAY = 24 * 60 * 60 * 1000L;

	/** 以手机号为键保存的字符串（手势密码） */
	private static final String VALUE_PREFS = "shared_prefs_gesture";
	/** 以手机号为键保存的次数（手势密码错误次数） */
	private static final String COUNT_PREFS = "shared_prefs_gesture_count";
	/** 时间记录 */
	private static final String CACHE_PREFS = "shared_prefs_cache";

	/**
	 * Keys in PreferenceStore, except TIME_OFFSET through LOGIN_TIME, which are keys in the cache
	 * file.
	 */
	private static final String CELL_PHONE = "cellPhone";
	private static final String USER_ID = "userId";
	private static final String LOGIN_ACCOUNT = "loginAccount";
	private static final String MESSAGE_READ_TIME = "messageReadTime";
	private static final String REWARD_AMOUNT = "rewardAmount";
	private static final String TRANSFER_PAGE_CACHE = "transferPageCache";
	private static final String TIME_OFFSET = "timeOffset";
	private static final String PAUSE_TIME = "pauseTime";
	private static final String RESUME_TIME = "resumeTime";
	private static final String LOGIN_TIME = "loginTime";
	private static final String FINANCE_JSON = "financeJson";
	private static final String BORROW_PAGE_CACHE = "borrowPageCache";
	private static final String BORROW_LIST_CACHE = "borrowListCache";

	public static String formatDate(long timeMillis) {
		// A fresh formatter per call means no SimpleDateFormat is shared, since it is not
		// thread-safe; output uses the device time zone.
		return new SimpleDateFormat(DATE_FORMAT, Locale.CHINA).format(new Date(timeMillis));
	}

	public static String formatTime(long timeMillis) {
		return new SimpleDateFormat(TIME_FORMAT, Locale.CHINA).format(new Date(timeMillis));
	}

	public static String getTomorrowDate() {
		// Adds 24 hours to the current time and formats the result as a date, so 23:30 today gives
		// tomorrow's date.
		return formatDate(System.currentTimeMillis() + ONE_DAY);
	}

	/**
	 * 当前应用的版本名
	 */
	public static String getVersionName() {
		Context context = SecurityApp.getAppContext();
		try {
			// Looks up the versionName of this app's own package; the catch covers the package not
			// being found.
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	/**
	 * 登录用户的手机号
	 */
	public static String getPhone() {
		return PreferenceStore.getValue(CELL_PHONE);
	}

	public static void setCellPhone(String cellPhone) {
		PreferenceStore.putValue(CELL_PHONE, cellPhone);
	}

	public static void setUserId(String userId) {
		PreferenceStore.putValue(USER_ID, userId);
	}

	public static void setLoginAccount(String account) {
		PreferenceStore.putValue(LOGIN_ACCOUNT, account);
	}

	/**
	 * 上次查看消息的时间（毫秒），查询未读数时带上
	 */
	public static void setMessageReadTime(String time) {
		PreferenceStore.putValue(MESSAGE_READ_TIME, time);
	}

	public static String getMessageReadTime() {
		// Passes "0" as the default for a time never saved.
		return PreferenceStore.getValueOrDefault(MESSAGE_READ_TIME, "0");
	}

	public static void saveRewardAmount(String rewardAmount) {
		PreferenceStore.putValue(REWARD_AMOUNT, rewardAmount);
	}

	public static String getRewardAmount() {
		return PreferenceStore.getValue(REWARD_AMOUNT);
	}

	public static void saveTransferPageCache(String json) {
		PreferenceStore.putValue(TRANSFER_PAGE_CACHE, json);
	}

	public static String getTransferPageCache() {
		return PreferenceStore.getValue(TRANSFER_PAGE_CACHE);
	}

	/**
	 * 按键（手机号）保存字符串，如手势密码
	 */
	public static void saveValue(String key, Context context, String value) {
		// commit writes synchronously on the calling thread before returning.
		context.getSharedPreferences(VALUE_PREFS, Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}

	public static String readValue(String key, Context context) {
		return context.getSharedPreferences(VALUE_PREFS, Context.MODE_PRIVATE).getString(key, "");
	}

	/**
	 * 按键（手机号）保存手势密码错误次数
	 */
	public static void saveValue(String key, Context context, int count) {
		// Uses the same keys as the string overload but a different file, so one phone number can
		// hold both a gesture and a count without clashing.
		context.getSharedPreferences(COUNT_PREFS, Context.MODE_PRIVATE).edit().putInt(key, count).commit();
	}

	/**
	 * 读取按键（手机号）保存的手势密码错误次数
	 */
	public static int checkLoginState(String key, Context context) {
		// Reads the count written by the int overload of saveValue, or 0 if none was saved.
		return context.getSharedPreferences(COUNT_PREFS, Context.MODE_PRIVATE).getInt(key, 0);
	}

	/**
	 * 服务器时间与本地时间的差值（毫秒）
	 */
	public static void setTimeOffset(Context context, long offset) {
		putLong(context, TIME_OFFSET, offset);
	}

	public static long getTimeOffset(Context context) {
		return getLong(context, TIME_OFFSET);
	}

	/**
	 * 界面离开前台的时间
	 */
	public static void savePauseTime(Context context, long time) {
		putLong(context, PAUSE_TIME, time);
	}

	public static long getPauseTime(Context context) {
		return getLong(context, PAUSE_TIME);
	}

	public static void saveResumeTime(Context context, long time) {
		putLong(context, RESUME_TIME, time);
	}

	public static void setLoginTime(Context context, long time) {
		putLong(context, LOGIN_TIME, time);
	}

	public static void saveFinanceJson(Context context, String json) {
		// Stored by key through PreferenceStore, not in the cache file, although the method takes
		// a Context.
		PreferenceStore.putValue(FINANCE_JSON, json);
	}

	public static String getStoredFinanceData(Context context) {
		return PreferenceStore.getValue(FINANCE_JSON);
	}

	public static void saveBorrowPageCache(Context context, String json) {
		PreferenceStore.putValue(BORROW_PAGE_CACHE, json);
	}

	public static String getBorrowPageCache(Context context) {
		return PreferenceStore.getValue(BORROW_PAGE_CACHE);
	}

	public static void savePlanCache(Context context, String json) {
		// Writes the same key that getBorrowListCache reads, despite the different method name.
		PreferenceStore.putValue(BORROW_LIST_CACHE, json);
	}

	public static String getBorrowListCache(Context context) {
		return PreferenceStore.getValue(BORROW_LIST_CACHE);
	}

	private static SharedPreferences getCachePrefs(Context context) {
		// All long values share this one file, so their keys must stay distinct.
		return context.getSharedPreferences(CACHE_PREFS, Context.MODE_PRIVATE);
	}

	private static void putLong(Context context, String key, long value) {
		// commit blocks until the write finishes, so the value is on disk when this returns.
		getCachePrefs(context).edit().putLong(key, value).commit();
	}

	private static long getLong(Context context, String key) {
		// Keys never written read as 0; on a fresh install both the offset and the pause time are
		// 0.
		return getCachePrefs(context).getLong(key, 0L);
	}
}
