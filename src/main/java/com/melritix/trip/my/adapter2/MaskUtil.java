/*
 * Static string helpers for masking and checking user data. They hide the middle of a phone number
 * or ID card number, split a comma list, find a string in an array and detect an asterisk. Each
 * masking method returns an empty string, not null, when its input fails its check.
 */
package com.melritix.trip.my.adapter2;

import android.text.TextUtils;

import com.melritix.trip.utils.CheckInput;

public final class MaskUtil {
	
	/**
	 * 将手机号中间四位变成****
	 */
	public static String maskPhoneNumber(String phoneNum) {
		String maskMobileNum = "";
		if (CheckInput.isPhoneNumberOK(phoneNum)) {
			// This branch runs only when CheckInput.isPhoneNumberOK accepts the input, and
			// substring(7, 11) needs at least 11 characters. Characters 0 to 2 and 7 to 10 are
			// kept and four asterisks replace 3 to 6, so 13812345678 becomes 138****5678.
			maskMobileNum = phoneNum.substring(0, 3) + "****"
					+ phoneNum.substring(7, 11);
		} else {
			return maskMobileNum;
		}
		return maskMobileNum;
	}

	/**
	 * 身份证号码(15位或18位)，只保留前四位和后两位
	 */
	public static String maskIdCard(String idCard) {
		String maskIdCard = "";
		// Only 15 to 18 characters after trimming pass; null, empty or other lengths give the
		// empty string.
		if (TextUtils.isEmpty(idCard) || idCard.trim().length()<15 || idCard.trim().length()>18) {
			return maskIdCard;
		} else {
			int idLen = idCard.length();
			String beg_end = "";
			// The loop writes one asterisk for each character beyond the four kept in front and
			// the two at the end. It uses the untrimmed length, so 18 characters get 12 asterisks
			// and 15 get 9.
			for (int i = 0; i < idLen - 6; i++) {
				beg_end = beg_end + "*";
			}
			String beg = idCard.substring(0, 4);
			String end = idCard.substring(idCard.length() - 2,
					idCard.length());
			maskIdCard = beg + beg_end + end;
		}
		return maskIdCard;

	}
	
	/**
	 * 按逗号拆分字符串，没有逗号时返回只含原字符串的数组
	 */
	public static String[] splitComma(String maskStringFoComma){
		// Without a comma, the one-element array holds the input itself. With commas, String.split
		// drops trailing empty pieces, so "a,b," gives two elements.
		String[] splitResult = {""};
		if(maskStringFoComma.contains(",")){
			splitResult = maskStringFoComma.split(",");
		}else{
			splitResult[0] = maskStringFoComma;
		}
		return splitResult;
	}
	
	/**
	 * 检查数组中是否存在给定字符串
	 */
	public static boolean containsString(String[] isExist, String checkStr){
		boolean found = false;
		// The scan stops at the first equal element, and an empty array gives false.
		for(String eachStr : isExist ){
			if(eachStr.equals(checkStr)){
				found = true;
				break;
			}
		}
		
		return found;
	}
	
	/**
	 * 判断字符串里是否包含*
	 */
	public static boolean containsMask(String maskStr){
		// Null or empty input counts as unmasked.
		if(!TextUtils.isEmpty(maskStr)){
			return maskStr.contains("*");
		}
		return false;
	}
}
