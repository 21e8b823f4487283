/*
 * Static helpers converting bytes to standard Base64 text and back, both delegating to
 * java.util.Base64.
 */
package com.garlevel.pay.utils;

/**
 * Base64编解码（RFC 4648 标准字母表）
 */
public final class Base64 {
	public static String encode(byte[] data) {
		return java.util.Base64.getEncoder().encodeToString(data);
	}

	/**
	 * 解码时忽略换行等非Base64字符
	 */
	public static byte[] decode(String data) {
		// Malformed padding makes the MIME decoder throw IllegalArgumentException.
		return java.util.Base64.getMimeDecoder().decode(data);
	}
}
