/*
 * Static text helpers. They test for blank text, fill numbered placeholders, check amount and URL
 * text, and clean file names. They also make random ids, mask names and card numbers, and map a
 * credit score to a grade.
 */
package com.telvoto.android.util;

import java.util.Random;

public class StringUtils {
	public static boolean isNotEmpty(String text) {
		// Whitespace-only text counts as empty, so "  " gives false here and true in isEmpty.
		return null != text && !"".equals(text.trim());
	}

	public static boolean isEmpty(String text) {
		return null == text || "".equals(text.trim());
	}

	public static String format(String text, Object... params) {

		int index = 0;
		for (Object param : params) {
			// Every "{n}" is replaced by the n-th argument, each occurrence. For example,
			// format("{0}-{1}-{0}", "a", "b") gives "a-b-a"; a null argument throws a
			// NullPointerException from toString.
			text = text.replace("{" + index + "}", param.toString());
			index++;
		}

		return text;
	}

	/**
	 * 金额合法：非空且为大于0的数字
	 */
	public static boolean isValidAmount(String amount) {
		if (isEmpty(amount)) {
			return false;
		}
		try {
			// Any text Double accepts counts, so "0.5" and "1e2" are valid, while "0", "-3" and
			// "abc" are not.
			return Double.parseDouble(amount.trim()) > 0;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/**
	 * 为空或数值为0
	 */
	public static boolean isEmptyOrZero(String text) {
		if (isEmpty(text)) {
			return true;
		}
		try {
			// "0" and "0.00" both count as zero, but text that is not a number gives false, so it
			// is neither empty nor zero.
			return Double.parseDouble(text.trim()) == 0;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public static boolean isUrl(String url) {
		if (isEmpty(url)) {
			return false;
		}
		String lower = url.trim().toLowerCase();
		return lower.startsWith("http://") || lower.startsWith("https://");
	}

	/**
	 * 将文件名中不能使用的字符替换为下划线（目录部分不变）
	 */
	public static String toFileName(String path) {
		if (path == null) {
			return null;
		}
		// The index is just after the last '/', or 0 if there is none. Only the name part is
		// cleaned, so "a/b:c?.jpg" becomes "a/b_c_.jpg".
		int index = path.lastIndexOf('/') + 1;
		return path.substring(0, index) + path.substring(index).replaceAll("[\\\\:*?\"<>|]", "_");
	}

	public static String randomString(int length) {
		String chars = "0123456789abcdefghijklmnopqrstuvwxyz";
		Random random = new Random();
		StringBuilder sb = new StringBuilder(length);
		for (int i = 0; i < length; i++) {
			// Each character is picked on its own from 36 digits and lowercase letters; length 0
			// gives an empty string.
			sb.append(chars.charAt(random.nextInt(chars.length())));
		}
		return sb.toString();
	}

	/**
	 * 姓名只显示第一个字，其余用*代替
	 */
	public static String maskRealName(String realName) {
		if (isEmpty(realName)) {
			return "";
		}
		// Keeps the first char and stars the rest, one per char, so "张三丰" becomes "张**". A
		// one-char name comes back unchanged.
		StringBuilder sb = new StringBuilder(realName.substring(0, 1));
		for (int i = 1; i < realName.length(); i++) {
			sb.append('*');
		}
		return sb.toString();
	}

	/**
	 * 银行卡号只显示前4位和后4位
	 */
	public static String encryptCardNo(String cardNo) {
		// Numbers of 8 chars or fewer, and null or blank text, come back unchanged.
		if (isEmpty(cardNo) || cardNo.length() <= 8) {
			return cardNo;
		}
		StringBuilder sb = new StringBuilder(cardNo.substring(0, 4));
		// With 16 digits, positions 4 to 11 become stars, so "6222020200001234" gives
		// "6222********1234".
		for (int i = 4; i < cardNo.length() - 4; i++) {
			sb.append('*');
		}
		sb.append(cardNo.substring(cardNo.length() - 4));
		return sb.toString();
	}

	/**
	 * 信用分数对应的信用等级
	 */
	public static String getCreditLevel(int credit) {
		// Checked from the highest bound down, so the first match wins. For example, 175 fails 210
		// and 180 and passes 150, giving "B"; anything below 100, negatives included, gives "HR".
		if (credit >= 210) {
			return "AA";
		} else if (credit >= 180) {
			return "A";
		} else if (credit >= 150) {
			return "B";
		} else if (credit >= 130) {
			return "C";
		} else if (credit >= 110) {
			return "D";
		} else if (credit >= 100) {
			return "E";
		}
		return "HR";
	}
}
