/*
 * Encrypts and decrypts strings with Triple DES in CBC mode with PKCS5 padding, using a fixed key
 * and IV and building a new cipher on every call. encrypt turns UTF-8 text into Base64 ciphertext,
 * and decrypt reverses it.
 */
package com.telvoto.android.util;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

import lib.net.util.Base64Codec;

/**
 * Des3加解密
 */
public class DesCrypto {

	/**
	 * Key
	 */
	private final static String KEY = "<DESEDE_SECRET_KEY_PLACEHOLDER>"; 
	/**
	 * IV
	 */
	private final static String IV = "01234567";

	/**
	 *  字符编码
	 */
	private static final String CHARSET = "utf-8"; 

	/**
	 * 加密
	 */
	public static String encrypt(String src) throws Exception {
		// The key bytes come from getBytes() in the default charset; DESedeKeySpec uses the first
		// 24 bytes and throws if there are fewer.
		DESedeKeySpec dks = new DESedeKeySpec(KEY.getBytes());

		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("desede"); 

		SecretKey key = keyFactory.generateSecret(dks);

		Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
		IvParameterSpec iv = new IvParameterSpec(IV.getBytes());

		cipher.init(Cipher.ENCRYPT_MODE, key, iv);

		byte[] bytes = cipher.doFinal(src.getBytes(CHARSET));

		return new String(Base64Codec.encode(bytes));
	}
	/**
	 * 解密
	 */
	public static String decrypt(String src) throws Exception {

		DESedeKeySpec dks = new DESedeKeySpec(KEY.getBytes());

		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("desede"); 

		SecretKey key = keyFactory.generateSecret(dks);

		Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
		IvParameterSpec iv = new IvParameterSpec(IV.getBytes());

		cipher.init(Cipher.DECRYPT_MODE, key, iv);

		// A wrong key or IV, or corrupted input, shows up as an exception from doFinal, usually a
		// padding error, passed on to the caller.
		byte[] bytes = cipher.doFinal(Base64Codec.decode(src.getBytes()));

		return new String(bytes, CHARSET);
	}
}
