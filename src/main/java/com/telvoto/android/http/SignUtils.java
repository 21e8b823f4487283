/*
 * Builds and signs request parameters. joinParams sorts and percent-encodes them into one base
 * string, and hmacSha1Sign turns that string and a secret into a Base64 HMAC-SHA1 signature.
 * postAccessToken POSTs parameters to a fixed token endpoint and returns the response body as
 * text. In each public method, checked failures are printed and produce a null return instead of
 * an exception.
 */
package com.telvoto.android.http;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import lib.net.ApiRequest;
import lib.net.util.Base64Codec;
import lib.net.util.ResponseReader;

public class SignUtils {
	public static String postAccessToken( Collection<Map.Entry<String, String>> params) {
		// Stays null when the request throws IOException or URISyntaxException, so callers must
		// read null as a failed call.
		String response = null;
		try {
			ApiRequest httpPost = new ApiRequest("POST",
					"http://api.loanapp.example/xauth/access_token", params);

			if (httpPost != null) {
				response = ResponseReader.readString(httpPost);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
		return response;
	}

	/**
	 * 参数按名称（同名按值）排序，编码后以 name=value 用 & 连接，作为签名原文
	 */
	public static String joinParams(Collection<Map.Entry<String, String>> params) {
		List<Map.Entry<String, String>> sorted = new ArrayList<Map.Entry<String, String>>(params);
		// Sorting by key, and by value when keys repeat, makes the base string independent of the
		// collection's order. A null value compares as the text null, while a null key throws.
		Collections.sort(sorted, new Comparator<Map.Entry<String, String>>() {
			@Override
			public int compare(Map.Entry<String, String> a, Map.Entry<String, String> b) {
				int c = a.getKey().compareTo(b.getKey());
				return c != 0 ? c : String.valueOf(a.getValue()).compareTo(String.valueOf(b.getValue()));
			}
		});
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> entry : sorted) {
			if (sb.length() > 0) {
				sb.append('&');
			}
			// Example: entries b=2 and a=x y join to a=x%20y&b=2.
			sb.append(percentEncode(entry.getKey())).append('=').append(percentEncode(entry.getValue()));
		}
		return sb.toString();
	}

	private static String percentEncode(String value) {
		if (value == null) {
			return "";
		}
		try {
			// Turns URLEncoder's form encoding into RFC 3986 style: a space becomes %20 instead of
			// +, * is escaped, and ~ stays literal.
			return URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
		} catch (UnsupportedEncodingException e) {
			return value;
		}
	}

	public static String hmacSha1Sign(String baseString, String secret) {
		// The signing key is the secret followed by one ampersand, e.g. abc becomes abc&.
		String signKey = secret + "&";
		String signature = null;

		try {
			signature = hmacSha1(baseString, signKey);
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		// Null when MAC setup or encoding fails; the exception is only printed.
		return signature;
	}

	private static String hmacSha1(String data, String key)
			throws NoSuchAlgorithmException, InvalidKeyException,
			IllegalStateException, UnsupportedEncodingException {
		Mac mac = Mac.getInstance("HmacSHA1");
		// The key and data bytes come from getBytes() in the platform default charset, so the
		// signature of non-ASCII text depends on that charset.
		SecretKeySpec secret = new SecretKeySpec(key.getBytes(),
				mac.getAlgorithm());
		mac.init(secret);
		byte digest[] = mac.doFinal(data.getBytes());

		return encodeBase64(digest);
	}

	private static String encodeBase64(byte[] strBytes) {
		byte[] encodedBytes = Base64Codec.encode(strBytes);
		String resultStr = new String(encodedBytes);

		return resultStr;
	}
}
