/*
 * Wraps the DatePicker found in a panel view and mirrors its date into selectedDate. setDate seeds
 * both the picker and the field and registers this object as the change listener, so later edits
 * by the user also update the field.
 */
package com.telvoto.android.ui.widget.clock;

import android.view.View;
import android.widget.DatePicker;

import com.telvoto.android.R;

import java.util.Calendar;

/**
 * 包含DatePicker(id datePicker)的日期选择面板, 选中的日期写入selectedDate
 */
public class DatePickerPanel implements DatePicker.OnDateChangedListener {

	public Calendar selectedDate = Calendar.getInstance();

	private final DatePicker datePicker;

	public DatePickerPanel(View panel) {
		datePicker = (DatePicker) panel.findViewById(R.id.datePicker);
	}

	/**
	 * month从0开始, 与Calendar.MONTH相同
	 */
	public void setDate(int year, int month, int day) {
		// Changes only year, month and day; hour, minute and second stay as they were when the
		// Calendar was created.
		selectedDate.set(year, month, day);
		datePicker.init(year, month, day, this);
	}

	@Override
	public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		selectedDate.set(year, monthOfYear, dayOfMonth);
	}

	public Calendar getSelectedDate() {
		return selectedDate;
	}
}
