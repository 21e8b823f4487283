/*
 * Checks that a whole string is a real date in a given SimpleDateFormat pattern; null or empty
 * input is rejected.
 */
package com.telvoto.android.ui.widget.clock;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;

/**
 * 日期字符串校验
 */
public class DateValidator {

	/**
	 * 整个字符串按pattern严格解析成功才返回true, 如 "2015-02-30" 不合法
	 */
	public static boolean isValid(String date, String pattern) {
		if (date == null || date.length() == 0) {
			return false;
		}
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		// Non-lenient parsing rejects out-of-range fields, such as day 30 of February, instead of
		// rolling them over.
		format.setLenient(false);
		ParsePosition position = new ParsePosition(0);
		// parse stops at the first character it can't use, so the index check rejects trailing
		// text, as in "2015-02-03x" with yyyy-MM-dd.
		return format.parse(date, position) != null && position.getIndex() == date.length();
	}
}
