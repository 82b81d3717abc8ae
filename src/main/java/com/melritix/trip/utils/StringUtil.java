/*
 * Static string helpers for display and validation: masking user names, hex conversion, number and
 * money checks, joining, truncation, price and decimal formatting, and reading the birth date from
 * an ID number. cutSpecialWord is also used by SortModel to strip a pattern, and
 * getAgeDayFromCardcode builds on getBirthFromCardcode.
 */
package com.melritix.trip.utils;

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
import java.util.regex.Pattern;

/** 
 * 说明：String处理类
 *		
 */
public class StringUtil {

	/**
	 * @Description:校验评论的合法性，长度至少10个字符
	 * @param comment
	 * @return
	 */
	public static boolean isRightComment(String comment) {
		// Null or empty gives false; otherwise the length must be at least 10 chars.
		return !TextUtils.isEmpty(comment) && comment.length() >= 10;
	}

	/**
	 * @Title: anonymousConvert
	 * @Description: 匿名转换，将用户名转化我**的形式
	 * @param usr_name
	 * @return String:转化后的用户名
	 */
	public static String anonymousConvert(String usr_name) {
		// Keeps the first and last char around three asterisks: "abc" gives "a***c", and a
		// one-char name gives "a***".
		if (TextUtils.isEmpty(usr_name)) {
			return "***";
		} else if (usr_name.length() == 1) {
			return usr_name + "***";
		} else {
			return usr_name.substring(0, 1) + "***"
					+ usr_name.substring(usr_name.length() - 1, usr_name.length());
		}

	}

	/**
	 * Lowercase digit table shared by bytesToHex and hexToBytes.
	 */
	public static final String HEX = "0123456789abcdef";

	/**
	 * Convert byte[] to hex string.
	 * 
	 * @param bytes
	 *            byte[] data
	 * @return hex string
	 */
	public static String bytesToHex(byte[] bytes) {
		String hex = null;
		// Null or empty input returns null, not an empty string.
		if (bytes != null && bytes.length > 0) {
			StringBuilder sb = new StringBuilder(bytes.length * 2);
			// 每个byte的高4位和低4位分别转成一个16进制字符
			for (byte b : bytes) {
				// Masking after the shift drops the sign extension, so byte -1 gives "ff".
				sb.append(HEX.charAt((b >> 4) & 0x0F));
				sb.append(HEX.charAt(b & 0x0F));
			}
			hex = sb.toString();
		}
		return hex;
	}

	/**
	 * @method 描述：hex string to byte[]
	 * @param hexString
	 *            the hex string
	 * @return byte[]
	 */
	public static byte[] hexToBytes(String hexString) {
		if (hexString == null || hexString.length() == 0)
			return null;
		// Two chars make one byte, so an odd trailing char is ignored; "1A" gives the single byte
		// 26, because case is folded before the lookup.
		byte[] buffer = new byte[hexString.length() / 2];
		char[] bs = hexString.toCharArray();
		for (int i = 0; i < buffer.length; i++) {
			byte high = (byte) (HEX.indexOf(Character.toLowerCase(bs[2 * i])) << 4);
			byte low = (byte) HEX.indexOf(Character.toLowerCase(bs[2 * i + 1]));
			buffer[i] = (byte) (high | low);
		}
		return buffer;
	}

	/**
	 * @Description:判断用户填写的金额是否为数字，整数或者浮点数都满足条件
	 * @param str
	 * @return
	 */
	public static boolean isNumeric(String str) {
		// Optional minus, digits, then an optional dot and digits: "-12", "3." and "3.14" match,
		// while ".5" does not.
		final String pattern = "-?[0-9]+\\.?[0-9]*"; // 整数和浮点数的正则
		return !TextUtils.isEmpty(str) ? Pattern.compile(pattern).matcher(str).matches()
				: false;
	}

	/**
	 * @return the isMoneyNum 0-9如果第一个整数大于0，后面可以跟2位小数
	 */
	public static boolean isMoneyNum(String phone) {
		// For example "0.5" and "12.34" match, while "012" and "1.234" do not; null or empty gives
		// false.
		final String pattern = "^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$"; // 非0开头的整数或0, 后接最多2位小数的正则
		return !TextUtils.isEmpty(phone) ? Pattern.compile(pattern).matcher(phone).matches()
				: false;
	}

	/**
	 * @Description:将OBJECT转换成字符串
	 * @param obj
	 * @return
	 */
	public static String objectToStr(Object obj) {
		return obj != null ? obj.toString() : "";
	}

	/**
	 * join字符串
	 * 
	 * @param array
	 * @param split
	 * @return
	 */
	public static String join(Object[] array, char split) {
		String result = null;
		if (array == null) {
			result = null;
		} else {
			String token;
			int bufSize = array.length;
			// The buffer capacity is only an estimate: (first element's length + 1) times the
			// count, with 16 used for a null first element. For example, {"ab","c"} gives 6 and
			// joins to "ab,c" with ','.
			if (bufSize == 0) {
				token = 0 + "";
			} else {
				Object first = array[0];
				int x;
				if (first == null) {
					x = 16;
				} else {
					x = first.toString().length();
				}
				token = (x + 1) * bufSize + "";
			}
			StringBuffer buf = new StringBuffer(Integer.parseInt(token));
			for (int i = 0; i < bufSize; i++) {
				if (i > 0) {
					buf.append(split);
				}
				// Null elements add nothing but still get their separator.
				if (array[i] != null) {
					buf.append(array[i]);
				}
			}
			result = buf.toString();
		}
		return result;
	}

	/**
	 * 将推送消息的ID组成以separator分割的字符串
	 * 
	 * @param pushIds
	 * @param separator
	 * @return
	 */
	public static String pushIdsToString(List<String> pushIds,String separator) {
		StringBuilder sb = new StringBuilder();
		// Null or empty list gives an empty string.
		if (pushIds == null || pushIds.isEmpty()) {
			return sb.toString();
		}
		int size = pushIds.size();
		for (int i = 0; i < size; i++) {
			if (i > 0) {
				sb.append(separator);
			}
			sb.append(pushIds.get(i));
		}
		return sb.toString();
	}

	/**
	 * Joins in the set's iteration order, which a HashSet does not fix.
	 */
	public static String pushIdsToString(HashSet<String> pushIds,String separator) {
		List<String> temp = new ArrayList<String>(pushIds);
		return pushIdsToString(temp,separator);
	}

	/**
	 * 截断字符串，超出长度时在末尾追加省略号
	 * @param content
	 * @param maxLength 截断后的target（不包含省略号字符）的长度应该为此数值
	 * @return
	 */
	public static String cutStringByLength(String content, int maxLength) {
		String target = "" ;
		if (!TextUtils.isEmpty(content)) {
			// For example, "abcdef" with maxLength 3 gives "abc…", and null or empty content gives
			// "".
			if (content.length() > maxLength) {
				target =content.substring(0, maxLength) + "…";
			}else{
				target = content;
			}
		} 
		return target;
	}

	/**
	 * 截掉取票提示的时间描述前缀
	 * 
	 * @param origin
	 * @return
	 */
	public static String cutPickUpTime(String origin) {
		final String PRE_STR = "取票时间：";
		// The prefix is removed only on an exact match at the start; origin must not be null.
		if (origin.length() >= PRE_STR.length()) {
			String pre = origin.substring(0, PRE_STR.length());
			if (pre.equals(PRE_STR)) {
				return origin.substring(PRE_STR.length(), origin.length());
			}
		}
		return origin;
	}

	/**
	 * word is a regular expression for replaceAll, not a literal. Any exception, such as one from
	 * a null origin, is swallowed and origin is returned as given.
	 */
	public static String cutSpecialWord(String origin, String word) {
		try {
			origin = origin.replaceAll(word, "");
		} catch (Exception e) {
		}
		return origin;
	}

	/**
	 * @Description:截取字符串
	 * @param patternCode(截取的小数位数,patternCode=2表示截取两位小数)
	 * @return
	 */
	public static String appendFloat(String origin, int patternCode) {
		String patternStr = "";
		if (patternCode > 0) {
			patternStr += ".";
			for (int i = 0; i < patternCode; i++) {
				patternStr += "0";
			}
		}
		DecimalFormat df1 = new DecimalFormat("###" + patternStr);

		BigDecimal bigDecimal = new BigDecimal(origin);
		// The value is first rounded half-up to 2 places whatever patternCode is, then formatted:
		// "3.456" with patternCode 1 becomes 3.46, then "3.5". An unparsable origin throws from
		// the BigDecimal constructor.
		BigDecimal setScaleValue = bigDecimal.setScale(2,
				BigDecimal.ROUND_HALF_UP);
		double d = setScaleValue.doubleValue();
		try {
			df1.format(d);
		} catch (Exception e) {
			return origin;
		}
		// With decimals, the "###" pattern prints no leading zero for values in [0,1), so one is
		// added: 0.5 with patternCode 2 gives "0.50".
		if (patternCode > 0 && d < 1 && d >= 0) {
			return "0" + df1.format(d);
		}
		return df1.format(d);
	}

	/**
	 * <功能详细描述>：格式化价钱 无小数点是点补两位.00 ，多一位小数点补一位0
	 * 
	 */
	public static String formatPrice(String price) {
		if(!TextUtils.isEmpty(price)){
			// Always two decimals and at least one integer digit: "5" gives "5.00" and ".5" gives
			// "0.50"; a non-numeric string throws NumberFormatException.
			DecimalFormat df = new DecimalFormat("##0.00");
			return df.format(Double.parseDouble(price));
		}
		return "";
	}

	/**
	 * @Description:根据证件号截取出生日期
	 * @param cardCode
	 * @return
	 */
	@SuppressLint("DefaultLocale")
	public static String getBirthFromCardcode(String cardCode) {
		String birth= null;
		/* 身份证验证 */
		try {
			// Any failure in validation, including a null cardCode, yields null.
			if (!(IDCardUtil.IDCardValidate(cardCode.toLowerCase()))) {
				return birth;
			}
		} catch (Exception e) {
			return birth;
		}
		// Chars 6-9, 10-11 and 12-13 are read as year, month and day and joined as yyyy-MM-dd.
		return birth = cardCode.substring(6, 10) + "-"
		        + cardCode.substring(10, 12) + "-"
		        + cardCode.substring(12, 14);
	}

	/**
	 * @Description:根据证件号中的出生日期计算到当前日期的天数，无效时返回-1
	 * @param cardCode
	 *            证件号
	 * @return
	 */
	@SuppressLint("SimpleDateFormat")
	public static int getAgeDayFromCardcode(String cardCode) {
		String birth = getBirthFromCardcode(cardCode);
		int result = -1;
		try {
			if (birth != null) {

				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				Date birthDate = sdf.parse(birth);
				Date today;
				// A non-empty Constant.NOWTIME, parsed as yyyy-MM-dd, replaces the device date as
				// today.
				if (!TextUtils.isEmpty(Constant.NOWTIME)) {
					today = sdf.parse(Constant.NOWTIME);
				} else {
					today = new Date();
				}
				Calendar cal = Calendar.getInstance();
				cal.setTime(birthDate);
				long birthTime = cal.getTimeInMillis();
				cal.setTime(today);
				long todayTime = cal.getTimeInMillis();
				// Whole days, truncated: the millisecond gap divided by 86,400,000, which still
				// fits in int arithmetic.
				long between_days = (todayTime - birthTime) / (1000 * 3600 * 24);
				return Integer.parseInt(String.valueOf(between_days));
			}
		} catch (ParseException e) {
			// 解析失败时返回-1
		}
		// Reached only when no birth date was found or a parse failed, giving -1.
		return result;
	}
}
