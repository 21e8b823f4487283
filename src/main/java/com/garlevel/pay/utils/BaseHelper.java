/*
 * Helpers used around payment results: turning a result string into a JSONObject without throwing,
 * and showing a one-button alert.
 */
package com.garlevel.pay.utils;

import android.app.AlertDialog;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseHelper {
	/**
	 * 支付结果字符串转为JSON，无法解析时返回空对象
	 */
	public static JSONObject string2JSON(String str) {
		try {
			return new JSONObject(str);
		} catch (JSONException e) {
			e.printStackTrace();
			return new JSONObject();
		} catch (NullPointerException e) {
			return new JSONObject();
		}
	}

	public static void showDialog(Context context, String title, String message, int icon) {
		// The OK button has no listener, so tapping it only dismisses the dialog.
		new AlertDialog.Builder(context).setIcon(icon).setTitle(title).setMessage(message)
				.setPositiveButton(android.R.string.ok, null).show();
	}
}
