/*
 * Static helpers that read device facts: OS version labels, locale, time-zone offset text, density
 * conversions, network state and a device id. Most read Build, Locale, Calendar or system services
 * on each call. getDeviceId2 is the exception: it saves its result in PreferenceStore and returns
 * the stored value afterwards. getNetworkType also shows a toast whenever Wi-Fi is up.
 */
package com.telvoto.android.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.telvoto.android.SecurityApp;
import com.telvoto.android.data.PreferenceStore;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Calendar;
import java.util.Locale;

/**
 * 常用基础信息读取类
 * 
 */
public class DensityUtil {
	/**
	 * Return values of getNetworkType, which returns -1 when neither network is connected or
	 * connecting.
	 */
	public static int NETWORK_WIFI = 0;
	public static int NETWORK_MOBILE = 1;

	// 根据SDK版本返回系统版本标识
	public static String getArVersion() {
		String arVersion = "AR_00";
		int sdkInt = getSdkInt();
		// Groups API levels into labels: 5-6 AR_20, 7 AR_21, 8 AR_22, 9-10 AR_23, 11-13 AR_30,
		// 14-15 AR_40, 16 and up AR_41, anything lower AR_00.
		switch (sdkInt) {
		case 5:
			arVersion = "AR_20";
			break;
		case 6:
			arVersion = "AR_20";
			break;
		case 7:
			arVersion = "AR_21";
			break;
		case 8:
			arVersion = "AR_22";
			break;
		case 9:
			arVersion = "AR_23";
			break;
		case 10:
			arVersion = "AR_23";
			break;
		case 11:
			arVersion = "AR_30";
			break;
		case 12:
			arVersion = "AR_30";
			break;
		case 13:
			arVersion = "AR_30";
			break;
		case 14:
			arVersion = "AR_40";
			break;
		case 15:
			arVersion = "AR_40";
			break;
		default:
			if (sdkInt >= 16) {
				arVersion = "AR_41";
			} else {
				arVersion = "AR_00";
			}
			break;

		}
		return arVersion;
	}

	/** Build.VERSION.SDK_INT */
	public static int getSdkInt() {
		int sdk = android.os.Build.VERSION.SDK_INT;
		return sdk;
	}

	/** Build.VERSION.SDK_INT */
	public static String getSdkIntString() {
		return android.os.Build.VERSION.SDK_INT + "";
	}

	/** Build.VERSION.RELEASE */
	public static String getOsRelease() {
		String os = android.os.Build.VERSION.RELEASE;
		return os;
	}

	/** SDK版本判断 */
	public static Boolean isFroyoOrLater() {
		return android.os.Build.VERSION.SDK_INT >= 8;
	}

	/**
	 * 获取语言、地域信息
	 * 
	 * @return:当前手机以语言、地域表示的版本信息 <br/>
	 *          如：简体中文(中国) <br/>
	 */
	public static String getLocaleName() {
		Locale locale = java.util.Locale.getDefault();
		String localeName = locale.getDisplayName();
		return localeName;
	}

	/** Build.BRAND */
	public static String getBrand() {
		String brand = Build.BRAND;
		return brand;
	}

	/** Build.Model */
	public static String getModel() {
		String model = android.os.Build.MODEL;
		return model;
	}

	/** 时区信息 */
	public static String getTimeZoneOffset() {
		String zoneStr = null;
		Calendar cal = Calendar.getInstance();
		// Whole hours of the raw offset, so daylight saving is ignored. Integer division truncates
		// toward zero, so an offset of -5:30 gives -5.
		int hours = (cal.getTimeZone().getRawOffset()) / (3600 * 1000);
		String ftd = "";
		// Pads a single-digit hour, e.g. 8 becomes 08.
		if (Math.abs(hours) < 10) {
			ftd = "0";
		}
		// The remainder is the part below one hour, e.g. +5:30 leaves 1,800,000 ms, which becomes
		// 30 minutes.
		int timeOffset = cal.getTimeZone().getRawOffset()
				% (1000 * 60 * 60);
		int minutes = (timeOffset) / (1000 * 60);
		String minute = String.valueOf(minutes);
		int length = minute.length();
		// Zero minutes become 00; longer values keep only their first two characters.
		if (2 > length) {
			minute = "0" + minute;
		} else {
			minute = minute.substring(0, 2);
		}
		// Example: a raw offset of +8 h gives +08:00, and +5:30 gives +05:30.
		if (hours >= 0)
			zoneStr = "+" + ftd + String.valueOf(hours) + ":" + minute;
		else if (hours < 0)
			zoneStr = "-" + ftd + String.valueOf(Math.abs(hours)) + ":"
					+ minute;
		return zoneStr;
	}

	// 关于读取android语言，地域的两个代码
	public static String getLanguage2() {
		Locale locale = java.util.Locale.getDefault();
		String language = locale.getLanguage();
		return language;
	}

	public static String getCountry2() {
		Locale locale = java.util.Locale.getDefault();
		String country = locale.getCountry();
		return country;
	}

	// int --> InetAddress
	public static InetAddress intToAddress(int intaddr) {
		// The lowest byte becomes the first octet, e.g. 0x0100A8C0 yields 192.168.0.1.
		byte[] addr = new byte[4];
		addr[0] = (byte) ((intaddr >> 0) & 0xff);
		addr[1] = (byte) ((intaddr >> 8) & 0xff);
		addr[2] = (byte) ((intaddr >> 16) & 0xff);
		addr[3] = (byte) ((intaddr >> 24) & 0xff);
		try {
			return InetAddress.getByAddress(addr);
		} catch (UnknownHostException e) {
			// getByAddress only throws for an address of illegal length, and this array always has
			// four bytes, so this branch is treated as unreachable.
			throw new AssertionError();
		}
	}

	/**
	 * 计量单位转换(dip->px)
	 */
	public static int dipToPx(Context context, float dp) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds to nearest for positive values, e.g. 3 dp at
		// density 1.5 is 4.5, plus 0.5 gives 5.
		return (int) (dp * scale + 0.5f);
	}

	/**
	 * 计量单位转换(px->dip)
	 */
	public static int pxToDip(Context context, float px) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Same rounding in reverse, e.g. 5 px at density 1.5 is about 3.33, plus 0.5, cast to 3.
		return (int) (px / scale + 0.5f);
	}

	/**
	 * 检查是否有网络
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm.getActiveNetworkInfo() != null ? cm.getActiveNetworkInfo()
				.isAvailable() : false;

	}

	/**
	 * 获取网络类型
	 */
	public static int getNetworkType(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		// A missing mobile NetworkInfo leaves the state null, which matches neither check.
		NetworkInfo.State mobile = mobileInfo != null ? mobileInfo.getState() : null;
		NetworkInfo.State wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
				.getState();
		int type = -1;
		if (mobile == NetworkInfo.State.CONNECTED
				|| mobile == NetworkInfo.State.CONNECTING) {
			type = NETWORK_MOBILE;

		}
		// Checked after mobile, so Wi-Fi wins when both are up. A toast is shown each time this
		// branch runs, so the caller must be on a thread that can show one.
		if (wifi == NetworkInfo.State.CONNECTED
				|| wifi == NetworkInfo.State.CONNECTING) {
			Toast.makeText(context, "wifi is open!" + " wifi",Toast.LENGTH_SHORT).show();
			type = NETWORK_WIFI;

		}
		return type;
	}
	
	/**
	 * 获取手机唯一id
	 */
	public static String getDeviceId2() {
		// A stored id skips every other source, so the id is computed once and then read back from
		// preferences.
		String deviceId = PreferenceStore.getDeviceId();
		if(TextUtils.isEmpty(deviceId)){
			try {
				// Sources are tried in order: telephony device id, then the Wi-Fi MAC with : and .
				// removed, then an 11-character random string.
				deviceId = ((TelephonyManager) SecurityApp.instance.getSystemService(Context.TELEPHONY_SERVICE))
						.getDeviceId();
			} catch (SecurityException e) {
				// A SecurityException, such as a missing phone-state permission, is printed and
				// leads to the next source.
				e.printStackTrace();
			}
			if(TextUtils.isEmpty(deviceId)){
				WifiManager wifiManager = (WifiManager) SecurityApp.instance
						.getSystemService(Context.WIFI_SERVICE);
				WifiInfo wifiInfo = wifiManager.getConnectionInfo();
				if (wifiInfo != null) {
					deviceId = wifiInfo.getMacAddress();
					if (deviceId!=null && deviceId.contains(":"))
						deviceId = deviceId.replace(":", "");
					if (deviceId!=null && deviceId.contains("."))
						deviceId = deviceId.replace(".", "");
				} 
			}
			if(TextUtils.isEmpty(deviceId)){
				deviceId = com.telvoto.android.util.StringUtils.randomString(11);
			}
			// Whichever source succeeded is stored, so later calls return the same id.
			PreferenceStore.setDeviceId(deviceId);
		}
		return deviceId;
	}
}
