/*
 * Shows a plain notice dialog with a fixed title and one button that only closes it; the context
 * must be able to show dialogs.
 */
package com.welmebex.a.lib;

import android.app.AlertDialog;
import android.content.Context;

public class CommonUtil {
	public static void showInfoDialog(Context context, String message) {
		new AlertDialog.Builder(context).setTitle("提示").setMessage(message)
				.setPositiveButton("确定", null).show();
	}
}
