/*
 * Reads the Wi-Fi adapter's MAC address from the system Wi-Fi service.
 */
package com.welmebex.a.lib;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class NetWork {
	/**
	 * 无线网卡的MAC地址，取不到时返回空字符串
	 */
	public static String getMacAddr(Context context) {
		WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		// Each step is null-checked, so a missing service, connection info or address all end as
		// "" rather than null.
		WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
		String mac = info == null ? null : info.getMacAddress();
		return mac == null ? "" : mac;
	}
}
