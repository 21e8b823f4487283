/*
 * Formats numeric strings for display, mostly amounts divided by 10000 in BigDecimal at six
 * decimals with half-even rounding. Whole-valued results lose their decimal point before
 * addThousandsSeparator groups the integer digits in threes. Unit text comes from the dollar,
 * ten_thousand and large_number string resources. The geometry and cent helpers are independent
 * small conversions.
 */
package com.telvoto.android.util;

import android.content.Context;
import android.text.TextUtils;

import com.telvoto.android.R;
import com.telvoto.android.SecurityApp;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class MoneyFormatter {
	public static double distance(double x1, double y1, double x2, double y2) {
		return Math.sqrt(Math.abs(x1 - x2) * Math.abs(x1 - x2) + Math.abs(y1 - y2) * Math.abs(y1 - y2));
	}

	public static double angleDegrees(double dy, double dx) {
		double atanAngle = Math.atan2(dy, dx);
		double angle = Math.toDegrees(atanAngle);
		return angle;
	}
	
	

	/**
	 * Returns {number, unit}. Amounts below 10000 keep their own value with the dollar unit;
	 * others are divided by 10000 with the ten_thousand unit. For example, "8000" gives {"8,000",
	 * dollar} and "25000" gives {"2.5", ten_thousand}. Empty input gives two empty strings.
	 */
	public static String[] splitAmount(Context context, String amount) {
		String []result = new String[2];
		
		if (TextUtils.isEmpty(amount)) {
			result[0] = "";
			result[1] = "";
		} else {
			BigDecimal price = new BigDecimal(amount);
			BigDecimal thousand = new BigDecimal(10000);
			String formattedPrice = price.divide(thousand, 6, BigDecimal.ROUND_HALF_EVEN).doubleValue() + "";
			double dval = Double.valueOf(formattedPrice);
			if (dval < 1.00d) {
				double dAmount = Double.valueOf(amount);
				if (dAmount == (int) dAmount) {
					result[0] = (int) dAmount + "";
				} else {
					result[0] = amount;
				}
				result[1] = context.getResources().getString(R.string.dollar);
			} else {
				double dFormattedPrice = Double.valueOf(formattedPrice);
				if (dFormattedPrice == (int) dFormattedPrice) {
					result[0] = (int) dFormattedPrice + "";
				} else {
					result[0] = formattedPrice;
				}
				result[1] = context.getResources().getString(R.string.ten_thousand);
			}
			result[0] = addThousandsSeparator(result[0]);
		}
		return result;
	}
	
	public static String[] splitAmount(String amount) {
		return splitAmount(SecurityApp.getAppContext(), amount);
	}
	
	/**
	 * Walks the integer digits from the right, adding a comma after every third, then reverses:
	 * "1234567" becomes "1,234,567". When the digit count is a multiple of three a leading comma
	 * appears (",123,456") and substring(1) drops it. A non-integral value keeps its fraction, so
	 * "1234.5" gives "1,234.5".
	 */
	public static String addThousandsSeparator(String s) {
		String result = "";
		if (TextUtils.isEmpty(s)) {
			result = "";
		} else {
			StringBuffer sb = new StringBuffer();
			String[] s1 = null;
			double dVal = Double.valueOf(s);
			if(dVal == (int)dVal) {
				s1 = new String[2];
				s1[0] = String.valueOf((int)dVal);
			} else {
				s1 = s.split("\\.");
			}
			

			char[] ch = s1[0].toCharArray();
			int length = ch.length - 1;
			int charCount = 0;
			for (int i = length; i >= 0; i--) {
				charCount++;
				if (charCount % 3 == 0) {
					sb.append(ch[i]);
					sb.append(",");
				} else {
					sb.append(ch[i]);
				}
			}
			if (s1.length > 1) {
				if (StringUtils.isNotEmpty(s1[1])) {
					result = sb.reverse().toString() + "." + s1[1];
				} else {
					result = sb.reverse().toString();
				}
			} else {
				result = sb.reverse().toString();
			}
			if ((ch.length) % 3 == 0)
				result = result.substring(1, result.length());
		}
		return result;
	}
	
	/**
	 * Always divides by 10000, with no threshold and no unit: "123456" gives "12.3456" and "50000"
	 * gives "5".
	 */
	public static String formatAmount(String amount) {
		String result = "";
		if (TextUtils.isEmpty(amount)) {
			result = "";
		} else {
			BigDecimal price = new BigDecimal(amount);
			BigDecimal thousand = new BigDecimal(10000);
			String formattedPrice = null;
			
			double dVal = price.divide(thousand, 6, BigDecimal.ROUND_HALF_EVEN).doubleValue();
			if(dVal == (int)dVal) {
				formattedPrice = String.valueOf((int)dVal);
			} else {
				formattedPrice = String.valueOf(dVal);
			}
			
			result = addThousandsSeparator(formattedPrice);
		}
		return result;
	}

	/**
	 * Uses the same threshold as splitAmount, but puts the unit into the text only when the scaled
	 * value is at least 1: "8000" gives "8,000" and "30000" gives "3" followed by large_number.
	 */
	public static String formatWithUnit(Context context, String amount) {
		String result = "";
		if (TextUtils.isEmpty(amount)) {
			result = "";
		} else {
			BigDecimal price = new BigDecimal(amount);
			BigDecimal thousand = new BigDecimal(10000);
			String formattedPrice = null;
			
			double dVal = price.divide(thousand, 6, BigDecimal.ROUND_HALF_EVEN).doubleValue();
			if (dVal < 1.00d) {
				double dAmount = Double.valueOf(amount);
				if (dAmount == (int) dAmount) {
					formattedPrice = (int) dAmount + "";
				} else {
					formattedPrice = amount;
				}
				result = addThousandsSeparator(formattedPrice);
			}else{
				if(dVal == (int)dVal) {
					result = addThousandsSeparator(String.valueOf((int)dVal)) + context.getResources().getString(R.string.large_number);
				}else{
					result = addThousandsSeparator(String.valueOf(dVal)) + context.getResources().getString(R.string.large_number);
				}
			}
		}
		return result;
	}
	
	public static String formatWithSeparator(String amount) {
		String result = "";
		if (TextUtils.isEmpty(amount)) {
			result = "";
		} else {
			String formattedAmount = null;
			
			double dVal = Double.parseDouble(amount);
			if(dVal == (int)dVal) {
				formattedAmount = String.valueOf((int)dVal);
			} else {
				formattedAmount = String.valueOf(dVal);
			}
			
			result = addThousandsSeparator(formattedAmount);
		}
		return result;
	}
	
	/**
	 * Multiplies by 100 and rounds half-up to two places; a whole result gets ".00" from
	 * formatDecimal, so "2" gives "200.00" and "1.234" gives "123.4".
	 */
	public static String formatCents(String s) {
		String formatted = "";

		if (StringUtils.isNotEmpty(s)) {
			double d = Double.parseDouble(s) * 100;
			BigDecimal price = new BigDecimal(d);
			d = price.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
			formatted = formatDecimal(d);
		}
		return formatted;
	}

	/**
	 * When the formatted text has no dot, as when formatCents returns an empty string, "00" is
	 * supplied: that case gives {"", "00"}.
	 */
	public static String[] splitCents(String s) {
		s = formatCents(s);
		String[] splitString = s.split("\\.");
		if(splitString.length == 1) {
			splitString = new String[]{splitString[0], "00"};
		}
		return splitString;
	}

	/**
	 * Rounds the exact binary value of the double, so 2.5 gives "2.50" and 1.005, stored slightly
	 * below, gives "1.00".
	 */
	public static String formatTwoDecimals(double value) {
		BigDecimal price = new BigDecimal(value);
		String formatted = price.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
		return formatted;
	}

	public static String formatDecimal(double value) {
		String formatted = "";
		if (value == (int) value) {
			formatted = String.valueOf((int) value) + ".00";
		} else {
			formatted = String.valueOf(value);
		}
		return formatted;
	}
	
	/**
	 * Parses as a float and truncates toward zero: "3.99" gives 3 and "-2.7" gives -2.
	 */
	public static int parseToInt(String s){
		return Float.valueOf(Float.parseFloat(s)).intValue();
	}
	
	/**
	 * Rounds with DecimalFormat's default half-even mode, so "2.5" gives "2" and "3.5" gives "4".
	 * Empty input returns "0", and unparsable input is caught and also gives "0".
	 */
	public static String formatInteger(String s2) {
		String strFormat = "0";
		String value = "0";
		try {
			if (!TextUtils.isEmpty(s2)) {
				value = new DecimalFormat("0").format(new Double(s2));
			}
			return value;
		} catch (Exception er) {}
		return strFormat;
	}
	
}
