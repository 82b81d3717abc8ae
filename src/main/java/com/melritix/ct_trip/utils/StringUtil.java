/*
 * Static string helpers: comment length checks, masking, hex conversion both ways through the
 * shared HEX table, numeric and money validation, joining and truncating, decimal formatting, and
 * a birth date and age in days from an ID card number. The two ID card methods chain:
 * getAgeDayFromCardcode calls getBirthFromCardcode and parses its yyyy-MM-dd result.
 */
package com.melritix.ct_trip.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {

	/**
	 * Lowercase digit table: bytesToHex indexes it by nibble value, and hexToBytes uses indexOf to
	 * map a character back to its nibble.
	 */
	public static final String HEX = "0123456789abcdef";

	/**
	 * True only for non-null text of at least 10 characters.
	 */
	public static boolean isRightComment(String content) {
		if (TextUtils.isEmpty(content) || content.length() < 10) {
			return false;
		}
		return true;
	}

	/**
	 * Keeps the first and last characters around "***": "abc" gives "a***c", "a" gives "a***", and
	 * null or empty gives "***".
	 */
	public static String anonymousConvert(String originalStr) {
		if (TextUtils.isEmpty(originalStr)) {
			return "***";
		}
		if (originalStr.length() == 1) {
			return originalStr + "***";
		}
		return originalStr.substring(0, 1) + "***"
				+ originalStr.substring(originalStr.length() - 1, originalStr.length());
	}

	/**
	 * Null or empty input yields null, not "". The & 0x0f removes sign extension: byte 0xff >> 4
	 * is -1, masked to 15, so the result is "ff".
	 */
	public static String bytesToHex(byte[] bt) {
		String hexString = null;
		if (bt != null && bt.length > 0) {
			StringBuilder hexSb = new StringBuilder(bt.length * 2);
			for (byte aBt : bt) {
				hexSb.append(HEX.charAt((aBt >> 4) & 0x0f));
				hexSb.append(HEX.charAt(aBt & 0x0f));
			}
			hexString = hexSb.toString();
		}
		return hexString;
	}

	public static byte[] hexToBytes(String hex) {
		if (hex == null || hex.length() == 0) {
			return null;
		}
		// Each pair of characters forms one byte, and an odd trailing character is ignored, e.g.
		// "0aff1" gives {0x0a, (byte)0xff}.
		int len = (hex.length() / 2);
		byte[] result = new byte[len];
		char[] aChars = hex.toCharArray();
		for (int i = 0; i < len; i++) {
			int pos = i * 2;
			result[i] = (byte) (HEX.indexOf(aChars[pos]) << 4 | HEX.indexOf(aChars[pos + 1]));
		}
		return result;
	}

	public static boolean isNumeric(String str) {
		boolean valid = false;
		if (!TextUtils.isEmpty(str)) {
			// Optional minus, digits, optional dot, optional digits: "-3.14" and "12." match, but
			// ".5" and "+1" do not.
			Pattern pattern = Pattern.compile("-?[0-9]+\\.?[0-9]*");
			Matcher match = pattern.matcher(str);
			if (match.matches()) {
				valid = true;
			}
		}
		return valid;
	}

	public static boolean isMoneyNum(String str) {
		boolean valid = false;
		if (!TextUtils.isEmpty(str)) {
			// The integer part is "0" or has no leading zero, with at most two decimals and no
			// sign: "0.5", "12.34" and "12." match, but "012", "1.234" and "-1" do not.
			Pattern pattern = Pattern.compile("^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$");
			Matcher match = pattern.matcher(str);
			if (match.matches()) {
				valid = true;
			}
		}
		return valid;
	}

	public static String objectToStr(Object object) {
		return (object == null) ? "" : object.toString();
	}

	/**
	 * A null array gives null and an empty one gives ""; null elements leave an empty slot, e.g.
	 * {"a", null, "b"} with ',' gives "a,,b".
	 */
	public static String join(Object[] array, char separator) {
		if (array == null) {
			return null;
		}
		int noOfItems = array.length;
		if (noOfItems == 0) {
			return "";
		} else {
			StringBuffer buffer = new StringBuffer(noOfItems
					* ((array[0] == null ? 16 : array[0].toString().length()) + 1));
			for (int i = 0; i < noOfItems; i++) {
				if (i > 0) {
					buffer.append(separator);
				}
				if (array[i] != null) {
					buffer.append(array[i]);
				}
			}
			return buffer.toString();
		}

	}

	/**
	 * A null or empty list gives ""; otherwise divide goes only between items.
	 */
	public static String pushIdsToString(List<String> pushIds, String divide) {
		StringBuilder sb = new StringBuilder();
		if (pushIds != null && !pushIds.isEmpty()) {
			int len = pushIds.size();
			for (int i = 0; i < len; i++) {
				if (i > 0) {
					sb.append(divide);
				}
				sb.append(pushIds.get(i));
			}
		}
		return sb.toString();
	}

	public static String pushIdsToString(HashSet<String> pushIds, String divide) {
		// The order follows the HashSet's iteration order, which is unspecified.
		List<String> list = new ArrayList<String>(pushIds);
		return pushIdsToString(list, divide);
	}

	/**
	 * Null or empty gives ""; a string longer than max is cut to max characters plus "…", e.g.
	 * ("abcdef", 3) gives "abc…".
	 */
	public static String cutStringByLength(String str, int max) {
		if (!TextUtils.isEmpty(str)) {
			if (str.length() > max)
				return str.substring(0, max) + "…";
		} else
			return "";
		return str;
	}

	public static String cutPickUpTime(String cutTime) {
		// Strips the five-character label prefix only when the string starts with it.
		if (cutTime.length() >= 5) {
			if (cutTime.substring(0, 5).equals("取票时间：")) {
				return cutTime.substring(5, cutTime.length());
			}
		}
		return cutTime;

	}

	@SuppressWarnings("deprecation")
	public static String appendFloat(String oldFloat, int num) {
		String doublePoint = "";
		// Builds the pattern "###" plus a dot and num zeros, e.g. num 2 gives "###.00". The value
		// is rounded half-up to two places first, whatever num is.
		if (num > 0) {//判断需要小数点后几位
			doublePoint = doublePoint + ".";
			for (int i = 0; i < num; i++) {
				doublePoint = doublePoint + "0";
			}
		}
		DecimalFormat fmt = new DecimalFormat("###" + doublePoint);
		BigDecimal bm = new BigDecimal(oldFloat);
		double f = bm.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();//double类型
		String s = "";

		try {
			s = fmt.format(f);
		} catch (Exception e) {
			return oldFloat;
		}

		// "###" prints no integer digit for zero, so values in [0,1) get a leading "0": 0.5 with
		// num 2 becomes ".50", then "0.50".
		if (f < 1 && f >= 0) {
			s = "0" + fmt.format(f);
		} else {
			s = fmt.format(f);
		}

		return s;
	}

	public static String cutSpecialWord(String source, String regex) {
		try {
			// replaceAll throws for an invalid regex, and the source is then returned unchanged.
			source = source.replaceAll(regex, "");
		} catch (Exception e) {
			return source;
		}
		return source;
	}

	public static String formatPrice(String str) {
		if (!TextUtils.isEmpty(str)) {
			// Always two decimals and at least one integer digit: "5" gives "5.00" and ".5" gives
			// "0.50".
			DecimalFormat df = new DecimalFormat("##0.00");
			return df.format(Double.parseDouble(str));
		}
		return "";
	}

	// 根据身份证获取出生日期
	@SuppressLint("DefaultLocale")
	public static String getBirthFromCardcode(String cardcode) {
		String birth = null;
		// Any failed validation or exception yields null.
		try {
			if (!IDCardUtil.IDCardValidate(cardcode.toLowerCase())) {
				return birth;
			}
		} catch (Exception e) {
			return birth;
		}
		// Characters 6 to 13 are read as yyyyMMdd, so "19900102" at that position becomes
		// "1990-01-02".
		birth = cardcode.substring(6, 10) + "-" + cardcode.substring(10, 12) + "-"
				+ cardcode.substring(12, 14);
		return birth;
	}
	
	/**
	 * 计算两个个日期的相隔天数
	 */
	@SuppressLint("SimpleDateFormat")
	public static int getAgeDayFromCardcode(String cardcode){
		String birth = StringUtil.getBirthFromCardcode(cardcode);
		// Stays -1 when the ID number is invalid or a date fails to parse.
		int days = -1;
		Date date = null;
		try {
			if(null != birth){
				SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
				Date birthDate = sf.parse(birth);
				// A non-empty Constant.NOWTIME replaces today's date and must use the yyyy-MM-dd
				// format.
				if(!TextUtils.isEmpty(Constant.NOWTIME)){
					date = sf.parse(Constant.NOWTIME);
				}else{
					date = new Date();//系统当前日期
				}
				Calendar cal = Calendar.getInstance();
				cal.setTime(birthDate);
				long time1 = cal.getTimeInMillis();
				cal.setTime(date);
				long time2 = cal.getTimeInMillis();
				// Counts whole days, truncated, e.g. 1990-01-01 to 1990-01-31 gives 30.
				long between_days = (time2 - time1) / (1000 * 3600 * 24);
				days = Integer.parseInt(String.valueOf(between_days));
			}
		} catch (ParseException e) {
			e.getMessage();
		}
		return days;
	}
}
