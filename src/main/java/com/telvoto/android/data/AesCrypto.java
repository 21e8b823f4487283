/*
 * Turns strings into uppercase hex AES ciphertext and back, keyed by the string passed as the
 * first argument. Both public entry points hash that first string into a 16-byte key and run the
 * JCA cipher under the plain "AES" name. encryptString hex-encodes the cipher output;
 * decryptString hex-decodes its input before decrypting. decryptString therefore only reverses
 * encryptString when it is given the same first string. The hex helpers are public and also serve
 * plain string-to-hex conversion.
 */
package com.telvoto.android.data;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {

	private static final String HEX_DIGITS = "0123456789ABCDEF";

	/**
	 * The first argument seeds the key and the second is the text that gets encrypted. Both become
	 * bytes in the platform default charset.
	 */
	public static String encryptString(String content, String keystr)
			throws Exception {
		byte[] rawKey = generateAesKey(content.getBytes());
		byte[] result = aesEncrypt(rawKey, keystr.getBytes());
		return bytesToHex(result);
	}

	/**
	 * The second argument must be hex produced by encryptString with the same first argument;
	 * otherwise cipher.doFinal can throw.
	 */
	public static String decryptString(String content, String keystr)
			throws Exception {

		byte[] rawKey = generateAesKey(content.getBytes());
		byte[] enc = hexToBytes(keystr);
		byte[] result = aesDecrypt(rawKey, enc);
		return new String(result);
	}

	// Derives a 128-bit AES key from the seed (the first half of its SHA-256): a seeded SHA1PRNG
	// no longer gives the same key twice on current Android.
	private static byte[] generateAesKey(byte[] seedb) throws Exception {
		return java.util.Arrays.copyOf(java.security.MessageDigest.getInstance("SHA-256").digest(seedb), 16);
	}

	private static byte[] aesEncrypt(byte[] rawKey, byte[] clearb)
			throws Exception {
		SecretKeySpec skeySpec = new SecretKeySpec(rawKey, "AES");
		// Plain "AES" leaves the mode and padding to the provider's default, so both directions
		// must run on the same provider for the bytes to match.
		Cipher cipher = Cipher.getInstance("AES");
		cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
		byte[] encrypted = cipher.doFinal(clearb);
		return encrypted;
	}

	private static byte[] aesDecrypt(byte[] rawKey, byte[] encrypted)
			throws Exception {
		SecretKeySpec skeySpec = new SecretKeySpec(rawKey, "AES");
		Cipher cipher = Cipher.getInstance("AES");
		cipher.init(Cipher.DECRYPT_MODE, skeySpec);
		byte[] decrypted = cipher.doFinal(encrypted);
		return decrypted;
	}

	public static String stringToHex(String str) {
		return bytesToHex(str.getBytes());
	}

	public static String hexToString(String hex) {
		return new String(hexToBytes(hex));
	}

	public static byte[] hexToBytes(String hex) {
		// Odd-length input drops its last character, and a non-hex pair throws
		// NumberFormatException. Example: "FF" parses to 255, and byteValue turns that into -1.
		int byteLen = hex.length() / 2;
		byte[] ret = new byte[byteLen];
		for (int i = 0; i < byteLen; i++) {
			ret[i] = Integer.valueOf(hex.substring(i * 2, i * 2 + 2), 16).byteValue();
		}
		return ret;
	}

	public static String bytesToHex(byte[] bytes) {
		if (bytes == null) {
			return "";
		}
		StringBuffer hex = new StringBuffer(bytes.length * 2);
		for (int i = 0; i < bytes.length; i++) {
			byteToHex(hex, bytes[i]);
		}
		return hex.toString();
	}

	private static void byteToHex(StringBuffer sb, byte bt) {
		// The shift sign-extends negative bytes, so the mask keeps just one nibble. For example,
		// -1 (0xFF) gives "FF" and 10 gives "0A".
		sb.append(HEX_DIGITS.charAt((bt >> 4) & 0xf)).append(
				HEX_DIGITS.charAt(bt & 0xf));
	}

}
