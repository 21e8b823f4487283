/*
 * Builds a plain list dialog from its arguments and reports the tapped item to the host activity,
 * which is cast to OnFilterSelectListener at click time. When "isHaveSelectAll" is set, the list
 * shown has an extra first entry, and onClick shifts indices back so that reported positions
 * always index the caller's itemList.
 */
package com.telvoto.android.ui.widget2;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.telvoto.android.R;

/**
 * 筛选对话框. 参数: "code" 回传给监听的筛选类别, "title", "itemList" 选项, "isHaveSelectAll" 是否在
 * 最前面加一个"全部"项. 宿主activity须实现OnFilterSelectListener.
 */
@TargetApi(11)
public class TypeFilterDialog extends DialogFragment implements DialogInterface.OnClickListener {

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Bundle args = getArguments();
		String[] items = args.getStringArray("itemList");
		if (args.getBoolean("isHaveSelectAll")) {
			// Copies the items into an array one slot longer: items a, b become [all, a, b].
			String[] withAll = new String[items.length + 1];
			withAll[0] = getString(R.string.allnotice);
			System.arraycopy(items, 0, withAll, 1, items.length);
			items = withAll;
		}
		return new AlertDialog.Builder(getActivity()).setTitle(args.getString("title"))
				.setItems(items, this).create();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The host activity must implement the interface, or this cast throws ClassCastException.
		OnFilterSelectListener listener = (OnFilterSelectListener) getActivity();
		int code = getArguments().getInt("code");
		if (getArguments().getBoolean("isHaveSelectAll")) {
			// 第0项是"全部"
			if (which == 0) {
				listener.onFilterCleared(code);
			} else {
				listener.onFilterSelected(code, which - 1);
			}
		} else {
			listener.onFilterSelected(code, which);
		}
	}

	public interface OnFilterSelectListener {
		void onFilterSelected(int code, int position);

		void onFilterCleared(int code);
	}
}
