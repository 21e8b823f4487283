/*
 * Static helpers for showing and dismissing progress dialogs and for showing a toast with a short
 * or long duration.
 */
package com.welmebex.a.lib;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

public class ViewUtils {
	
	/**
	 * 显示进度条对话框
	 * 
	 * @param activity
	 * @param title
	 *            对话框标题
	 * @param message
	 *            对话框內容
	 * @param indeterminate
	 *            进度是否为不确定模式
	 * @param cancelable
	 *            未使用，对话框始终不可取消
	 */
	public static ProgressDialog showProgress(final Activity activity, final CharSequence title,
			final CharSequence message, final boolean indeterminate, final boolean cancelable) {
		ProgressDialog dialog = new ProgressDialog(activity);
		dialog.setTitle(title);
		dialog.setMessage(message);
		dialog.setIndeterminate(indeterminate);
		// Always non-cancelable, whatever cancelable says, so the caller must close it, for
		// example with dismissDia.
		dialog.setCancelable(false);
		dialog.show();
		return dialog;
	}
	
	/** 关闭进度条
	 */
	public static void dismissDia(ProgressDialog progressDialog){
		if(progressDialog != null){
			progressDialog.dismiss();
		}
	}

	/**
	 * 获取提示框
	 * 
	 * @param context
	 * @param content
	 * @param longTime
	 *            标志提示框显示长短 true代表显示时间长
	 */
	public static void getMyToast(Context context, String content, boolean longTime) {
		// longTime selects Toast.LENGTH_LONG, otherwise LENGTH_SHORT; the toast is shown at once,
		// so the caller must be on a thread with a Looper, normally the UI thread.
		Toast toast = null;
		if (longTime) {
			toast = Toast.makeText(context, content, Toast.LENGTH_LONG);
		}else {
			toast = Toast.makeText(context, content, Toast.LENGTH_SHORT);
		}
		toast.show();
	}

}
