/*
 * Produces upper-case hex MD5 strings, with the algorithm name open to override through the
 * MD5.algorithm system property. md5 hashes UTF-8 bytes once and returns 32 digits, or the middle
 * 16 when md5len is 16. md5Thrice hashes the default-charset bytes, then rehashes the raw 16-byte
 * digest twice.
 */
package com.telvoto.android.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

class Md5Util {

	private static final char HEX_DIGITS[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

	/**
	 * Reads exactly 16 bytes; a negative byte is shifted into 0-255 and split into high and low
	 * nibbles, so -1 becomes 255 and prints "FF".
	 */
	private static String bytesToHex(byte[] bytes) {
		StringBuffer md5str = new StringBuffer();
		for (int i = 0; i < 16; i++) {
			int digital = bytes[i];
			if (digital < 0) {
				digital += 256;
			}
			md5str.append(HEX_DIGITS[digital >>> 4]);
			md5str.append(HEX_DIGITS[digital % 16]);
		}
		return md5str.toString();
	}

	public static String md5(String sourceStr) throws Exception {
		return md5(sourceStr, 32);
	}

	public static String md5(String sourceStr, int md5len) throws Exception {
		try {
			MessageDigest md = MessageDigest.getInstance(System.getProperty("MD5.algorithm", "MD5"));
			if (md5len == 16) {
				// substring(8, 24) keeps the middle 16 of the 32 hex digits.
				return bytesToHex(md.digest(sourceStr.getBytes("utf-8"))).substring(8, 24);
			} else {
				return bytesToHex(md.digest(sourceStr.getBytes("utf-8")));
			}
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			throw new Exception("Could not found MD5 algorithm.", e);
		}
	}

	/**
	 * md5加密三次
	 */
	public static String md5Thrice(String sourceStr) throws Exception {
		MessageDigest md = MessageDigest.getInstance(System.getProperty("MD5.algorithm", "MD5"));
		byte[] b = sourceStr.getBytes();
		byte[] resultBytes = md.digest(b);
		resultBytes = md.digest(resultBytes);
		resultBytes = md.digest(resultBytes);
		return bytesToHex(resultBytes);
	}
}
