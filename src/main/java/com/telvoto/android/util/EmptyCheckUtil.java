package com.telvoto.android.util;

public class EmptyCheckUtil {
	public static boolean isNotEmpty(String text) {
		return null != text && !"".equals(text.trim());
	}

	public static boolean isEmpty(String text) {
		return null == text || "".equals(text.trim());
	}

	public static String format(String text, Object... params) {

		int index = 0;
		for (Object param : params) {
			text = text.replace("{" + index + "}", param.toString());
			index++;
		}

		return text;
	}
}
