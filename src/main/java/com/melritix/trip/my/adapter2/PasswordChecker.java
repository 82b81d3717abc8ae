/*
 * Password helpers for input screens: a strength score of "1", "2" or "3", a validity rule that
 * DEBUG statistician mode bypasses, and a cursor move for an EditText.
 */
package com.melritix.trip.my.adapter2;

import android.text.TextUtils;
import android.widget.EditText;

import com.melritix.trip.statistics.StatisticianMode;
import com.melritix.trip.utils.CheckInput;
import com.melritix.trip.utils.Constant;

public final class PasswordChecker {
	
	public static String checkPasswordStrength(String userPswd){
		// Strength starts at "2", and the branches below can only change it to "1" or "3".
		String level = "2";
		// Level "1" needs exactly 6 or 7 characters, all digits or lowercase letters, such as
		// "abc123".
		if(userPswd.matches("^[\\da-z]{6,7}$")){
			level = "1";
		}else if(userPswd.length() > 9 && userPswd.length() < 21){
			// Reached only for 10 to 20 characters. Level "3" needs an uppercase letter right next
			// to a character that is neither a letter nor a digit, so "abcdefgH!1" gives "3" while
			// "abcdefgh12" stays "2".
			if(userPswd.matches(".*([A-Z]+[\\W_]+).*") || userPswd.matches(".*([\\W_]+[A-Z]+).*")){
				level = "3";
			}
		}else if((userPswd.matches(".*(\\d+[a-z]+).*") || userPswd.matches(".*([a-z]+\\d+).*"))
				&& (userPswd.matches(".*([A-Z]+[\\W_]+).*") || userPswd.matches(".*([\\W_]+[A-Z]+).*"))){
				// Reached for other lengths that missed level "1". Level "3" needs both a digit
				// beside a lowercase letter and an uppercase letter beside a symbol, so the 7
				// characters "ab1X#cd" give "3".
				level = "3";
		}
		return level;
	}

	/**
	 * 密码校验
	 */
	public static boolean isPasswordValid(String checkStr) {
		// 该模式下不校验密码
		if(Constant.statisticianMode == StatisticianMode.DEBUG){
			return true;
		}
		
		// Null or empty input fails first. Otherwise the length must be 6 to 20, there must be no
		// space, and each of the four CheckInput tests must return false.
		if (!TextUtils.isEmpty(checkStr) && checkStr.length() >= 6
				&& checkStr.length() <= 20 && !checkStr.contains(" ")
				&& !CheckInput.isW(checkStr)
				&& !CheckInput.isa_z(checkStr)
				
				&& !CheckInput.isUpperA_Z(checkStr)
				&& !CheckInput.isDigit(checkStr)) {
			return true;
		} else {
			return false;
		}
	}
	
	
	public static void moveCursorToEnd(EditText editText){
		// Empty text leaves the selection untouched.
		if(!TextUtils.isEmpty(editText.getText())){
			//将光标移动至字符串末尾
			editText.setSelection(editText.getText().toString().length());
		}
	}

}
