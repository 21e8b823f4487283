/*
 * Builds the API host and the web page URLs the app opens. Every URL is computed on each call from
 * getHost, so a change to the telvoto.host property applies to the next URL built; the envelope
 * URL also reads the current access token at that moment.
 */
package com.telvoto.android.config;

import com.telvoto.android.listing.UserSession;

/**
 * 服务器地址与网页地址配置
 */
public class AppConfig {
	/**
	 * 当前连接的服务器："realHost"为正式服务器，"dohkoHost"、"debugHost"为测试服务器
	 */
	public static String hostType = "realHost";

	/**
	 * 接口服务器地址，由系统属性 telvoto.host 设置
	 */
	public static String getHost() {
		// When the property is not set, a local default host is used.
		return System.getProperty("telvoto.host", "http://127.0.0.1:8089");
	}

	/**
	 * 手机网页地址
	 */
	public static String buildMobileUrl(String path) {
		// Plain concatenation: path has to start with "/" to join the host correctly, as every
		// caller in this class does.
		return getHost() + path;
	}

	public static String getLogDirPath() {
		return DirConfig.getDirPath("log/");
	}

	public static String getRechargeLimitUrl() {
		return buildMobileUrl("/helpRechargeLimit?isApp=1");
	}

	public static String getRedPacketUrl() {
		return buildMobileUrl("/helpFinancePhone.do?location=redPacket&isApp=1");
	}

	public static String getCooperateUrl() {
		return buildMobileUrl("/helpSafePhone.do?location=cooperate&isApp=1");
	}

	public static String getHelpCenterUrl() {
		return buildMobileUrl("/helpFinancePhone.do?isApp=1");
	}

	/**
	 * 我的红包
	 */
	public static String getEnvelopeUrl() {
		return buildMobileUrl("/envelopeApp?type=1&token=" + UserSession.getAccessToken());
	}

	public static String getDefaultUrl() {
		return buildMobileUrl("/activityCenter/list?version=2&isApp=1");
	}

	public static String getBiddingEventUrl() {
		return buildMobileUrl("/activityCenter/bidding?isApp=1");
	}
}
