/*
 * Signing and id helpers for the payment requests. They compute an HMAC-MD5 over GBK bytes as hex
 * and check a returned signature against the shared merchant secret. They also give today's date
 * and build order ids from date, merchant id and time.
 */
package com.welmebex.a.lib;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class KeyUtils {
	/**
	 * HMAC-MD5，结果为小写十六进制
	 */
	public static String getMD5Str(String data, String key) {
		try {
			Mac mac = Mac.getInstance("HmacMD5");
			// Both key and data are encoded as GBK, so the same text signed with another charset
			// gives a different result. Any failure ends in the catch and returns "".
			mac.init(new SecretKeySpec(key.getBytes("GBK"), "HmacMD5"));
			byte[] digest = mac.doFinal(data.getBytes("GBK"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// Masking with 0xff makes each byte 0 to 255 before it is written as two lowercase
				// hex digits, so the 16-byte digest gives 32 chars.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * 校验平台返回数据的签名（平台用同一商户秘钥签名）
	 */
	public static boolean getMd5ReStr(String content, String sign) {
		// With no stored secret or no signature, the check fails rather than throwing.
		if (PayEasePay.md5Str == null || sign == null) {
			return false;
		}
		// Case is ignored, so an upper-case hex signature still matches the lower-case one
		// computed here.
		return sign.equalsIgnoreCase(getMD5Str(content, PayEasePay.md5Str));
	}

	/**
	 * 当天日期 yyyyMMdd
	 */
	public static String getYMD() {
		return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
	}

	/**
	 * 订单号：日期-商户编号-时分秒
	 */
	public static String createOrderID(String mid) {
		// One Date serves both parts so date and time agree. The result has the form
		// yyyyMMdd-mid-HHmmss, so two calls with the same mid in the same second give the same id.
		Date now = new Date();
		return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(now) + "-" + mid + "-"
				+ new SimpleDateFormat("HHmmss", Locale.CHINA).format(now);
	}
}
