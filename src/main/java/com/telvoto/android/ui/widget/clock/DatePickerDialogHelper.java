/*
 * Holds a Calendar set to the moment of construction and returns that same instance, so changes
 * callers make to it persist here.
 */
package com.telvoto.android.ui.widget.clock;

import android.content.Context;

import java.util.Calendar;

/**
 * 日期选择的辅助类, 保存当前选中的日期(初始为今天)
 */
public class DatePickerDialogHelper {

	private final Calendar selectedDate = Calendar.getInstance();

	public DatePickerDialogHelper(Context context) {
	}

	public Calendar getSelectedDate() {
		return selectedDate;
	}
}
