/*
 * Creates and checks RSA signatures over the UTF-8 bytes of a string. Keys and signatures travel
 * as Base64 text through the package's own Base64 helper. sign reads a PKCS#8 private key and
 * returns a Base64 signature, and doCheck reads an X.509 public key and verifies such a signature
 * against the same content.
 */
package com.garlevel.pay.utils;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

public class Rsa {
	/**
	 * Both methods use this algorithm, so a signature from sign passes doCheck only when content
	 * and key pair match.
	 */
	public static final String SIGN_ALGORITHMS = "MD5WithRSA";

	public static String sign(String content, String privateKey) {
		String charset = "utf-8";
		try {
			PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(
					com.garlevel.pay.utils.Base64.decode(privateKey));
			KeyFactory keyf = KeyFactory.getInstance("RSA");
			PrivateKey priKey = keyf.generatePrivate(priPKCS8);

			java.security.Signature signature = java.security.Signature
					.getInstance(SIGN_ALGORITHMS);

			signature.initSign(priKey);
			signature.update(content.getBytes(charset));

			byte[] signed = signature.sign();

			return com.garlevel.pay.utils.Base64.encode(signed);
		} catch (Exception e) {
			// Any failure ends at the null return below, including bad Base64, a malformed key or
			// null content, so callers must test for null.
			e.printStackTrace();
		}

		return null;
	}

	public static boolean doCheck(String content, String sign, String publicKey) {
		String charset = "utf-8";
		try {
			KeyFactory keyFactory = KeyFactory.getInstance("RSA");
			byte[] encodedKey = com.garlevel.pay.utils.Base64.decode(publicKey);
			PublicKey pubKey = keyFactory
					.generatePublic(new X509EncodedKeySpec(encodedKey));

			java.security.Signature signature = java.security.Signature
					.getInstance(SIGN_ALGORITHMS);

			signature.initVerify(pubKey);
			signature.update(content.getBytes(charset));

			boolean bverify = signature.verify(com.garlevel.pay.utils.Base64.decode(sign));
			return bverify;

		} catch (Exception e) {
			e.printStackTrace();
		}

		// False covers both a mismatched signature and a check that could not run, and callers
		// cannot tell these apart.
		return false;
	}
}
