/*
 * Reads the JVM proxy properties into an immutable host and port pair on each get call.
 */
package com.telvoto.android.http;

import android.content.Context;

/**
 * 系统设置的http代理
 */
public class ProxyConfig {
	public final String host;
	public final int port;

	private ProxyConfig(String host, int port) {
		this.host = host;
		this.port = port;
	}

	public static ProxyConfig get(Context context) {
		String host = System.getProperty("http.proxyHost");
		int port = -1;
		try {
			// A missing or non-numeric port stays -1; for example "abc" fails parsing and leaves
			// -1, so isEnabled returns false.
			port = Integer.parseInt(System.getProperty("http.proxyPort", "-1"));
		} catch (NumberFormatException e) {
		}
		return new ProxyConfig(host, port);
	}

	public boolean isEnabled() {
		return host != null && host.length() > 0 && port > 0;
	}
}
