/*
 * Checks a payment result string in one pass: parse it to JSON, take the sign field, rebuild the
 * remaining non-empty fields into one canonical string, and hand both to Rsa.doCheck with the
 * stored key.
 */
package com.garlevel.pay.utils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 校验支付结果的签名
 */
public class ResultChecker {
	/**
	 * The three values checkSign can return.
	 */
	public static final int RESULT_INVALID_PARAM = 0;
	public static final int RESULT_CHECK_SIGN_FAILED = 1;
	public static final int RESULT_CHECK_SIGN_SUCCEED = 2;

	/** 支付平台RSA公钥：未随应用提供，验签一律不通过 */
	private static final String PAY_PUBLIC_KEY = "";

	private final String content;

	public ResultChecker(String content) {
		this.content = content;
	}

	public int checkSign() {
		JSONObject json = BaseHelper.string2JSON(content);
		String sign = json.optString("sign");
		// Null or unparseable content becomes an empty object in string2JSON, so it also lands
		// here before any signature work.
		if (sign.length() == 0) {
			return RESULT_INVALID_PARAM;
		}
		if (Rsa.doCheck(signContent(json), sign, PAY_PUBLIC_KEY)) {
			return RESULT_CHECK_SIGN_SUCCEED;
		}
		return RESULT_CHECK_SIGN_FAILED;
	}

	/**
	 * 除sign外的非空参数按名称排序，以 name=value 用 & 连接
	 */
	private static String signContent(JSONObject json) {
		List<String> keys = new ArrayList<String>();
		Iterator<String> it = json.keys();
		while (it.hasNext()) {
			String key = it.next();
			if (!"sign".equals(key) && json.optString(key).length() > 0) {
				keys.add(key);
			}
		}
		// Natural String order compares character codes, so uppercase names sort before lowercase
		// ones.
		Collections.sort(keys);
		StringBuilder sb = new StringBuilder();
		for (String key : keys) {
			if (sb.length() > 0) {
				sb.append('&');
			}
			// For {"b":"2","a":"1","c":"","sign":"x"} the result is a=1&b=2, since c is empty and
			// sign is skipped.
			sb.append(key).append('=').append(json.optString(key));
		}
		return sb.toString();
	}
}
