/*
 * Validates user-entered text against fixed patterns and lengths, and limits decimal input in an
 * EditText. The static checks return a plain boolean and touch no state. The instance checks for
 * username, password and password confirmation also show a long Toast naming the first rule
 * broken, so they need the Context passed to the constructor. limitFloatPoint_2 instead attaches a
 * TextWatcher that rewrites the field as the user types.
 */
package com.melritix.ct_trip.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;

public class CheckInput {

	/**
	 * Used only to show Toasts from the instance checks; the static methods never read it.
	 */
	private Context mContext = null;

	public CheckInput(Context context) {
		mContext = context;
	}


	/**
	 * 判断身份证号码是否正确
	 * 
	 * @param input
	 *            身份证号码
	 * @return
	 */
	public static boolean isIdnumberOK(String input) {
		// Accepts exactly 15 digits, or 18 characters where the last may be a digit, x or X; a
		// null input throws.
		boolean isok = input
				.matches("^\\d{15}(\\d{2}[0-9xX])?$");
		return isok;
	}

	
	/**
	 * 判断邮箱地址是否正确
	 * 
	 * @return
	 */
	public static boolean isEmailOK(String mEmail) {
		String regex = "^\\w+([\\.-]?\\w+)*@\\w+([\\.-]?\\w+)*(\\.\\w{2,3})+$"; // 邮箱
		return mEmail.matches(regex);
	}

	/**
	 * 判断手机号码是否正确
	 * 
	 * @return
	 */
	public static boolean isPhoneNumberOK(String mPhoneNumber) {
		if (!TextUtils.isEmpty(mPhoneNumber)) {
			 // Eleven digits starting with 1; null or empty input returns false before any
			 // matching.
			 String regex = "^1\\d{10}$";
			 return mPhoneNumber.matches(regex);
		}
		return false;
		
		
	}
	
	
	/**
	 * 判断电话号是否正确
	 * 
	 * @return
	 */
	public static boolean isTelNumberOK(String mTelNumber) {
		return mTelNumber.matches("^\\d+$");
	}

	/**
	 * 输入用户名 是否正确
	 * @param input 用户名
	 * @return
	 */
	public boolean isUsernameOK(String input) {
		boolean isok = false;
		// One leading letter plus 3 to 19 CJK characters, letters, digits or underscores gives 4
		// to 20 in all; the length branches run first so those cases get their own message, e.g.
		// "ab1" only triggers the under-4 Toast.
		String regex = "^[a-zA-Z]{1}[\u4e00-\u9fa5_a-zA-Z0-9_]{3,19}$";
		if (input.length() < 4) {
			Toast.makeText(mContext, "用户名不能小于4位！", Toast.LENGTH_LONG).show();
		} else if (input.length() > 20) {
			Toast.makeText(mContext, "用户名不能大于20位！", Toast.LENGTH_LONG)
					.show();
		} else if (input.matches(regex)) {
			isok = true;
		} else
			Toast.makeText(mContext, "用户名输入有误，请检查！", Toast.LENGTH_LONG)
					.show();

		return isok;
	}

	/**
	 *  判断输入密码是否正确
	 * @param input  输入的密码
	 * @return
	 */
	public boolean isPwOK(String input) {
		boolean isok = false;
		if (input.length() <6 ) {
			Toast.makeText(mContext, "密码不能小于6位！", Toast.LENGTH_LONG).show();
		} else if (input.length() >20) {
			Toast.makeText(mContext, "密码不能大于20位！", Toast.LENGTH_LONG)
					.show();
		} else {
			// Any char outside 0-9, a-z and A-Z stops the loop with a Toast and false;
			// Character.isDigit also admits non-ASCII Unicode digits.
			for (int i = 0; i < input.length(); i++) {
				char KLCH = input.charAt(i);
				if (Character.isDigit(KLCH) || (KLCH >= 'a' && KLCH <= 'z')
						|| (KLCH >= 'A' && KLCH <= 'Z')) {
					
				} else {
					Toast.makeText(mContext, "密码只能为英文字母或数字！", Toast.LENGTH_LONG)
					.show();
					return isok;
				}
			}
			isok = true;
		}
		return isok;
	}

	/**
	 * 输入的确认密码是否一致
	 * @param input1  第一次输入的密码
	 * @param input2  第二次输入的密码
	 * @return   2次输入密码一致则true
	 */
	public boolean isPwConfirmOK(String input1, String input2) {
		boolean isok = true;
		// compareTo returns 0 only for equal strings; a null first argument throws.
		if (input1.compareTo(input2) != 0) {  //判断2次密码输入是否一致
			isok = false;
			Toast.makeText(mContext, "两次密码输入不一致！请重新输入。",
					Toast.LENGTH_LONG).show();
		}
		return isok;
	}

	
	
	/**
	 * 根据字符串长度改变为固定长度 
	 * 
	 * @param   str 要更改的字符串 
	 * @param   maxLength 最大的字符串长度
	 * @param replaceString 替换后符号
	 * @returnc 更改长度后的字符串
	 *          
	 */
	public static String changStrLenReplaceStr(String str,int maxLength,String replaceString){
		// Cuts to maxLength, then appends the marker: ("abcdefg", 3, "...") gives "abc...".
		// Strings no longer than maxLength, and null, come back unchanged.
		if(str != null && str.length()>maxLength){
		
			return str.substring(0, maxLength) + replaceString;}
		else {
			return str;
		}
	}


	/**
	 * 报名姓名的判断
	 * @param str 姓名
	 * @return
	 */
	public static boolean isCardName(String str){
		boolean flag = false;
		if(!TextUtils.isEmpty(str)){
			try {
				// GBK stores an ASCII letter in 1 byte and a common Chinese character in 2, so
				// this allows up to 20 letters or 10 Chinese characters; any exception leaves the
				// result false.
				if (str.getBytes("gbk").length>0
						&& str.getBytes("gbk").length <=20) {
					if (isChineseOnly(str) || isEnglishOnly(str)
							|| isEnglishChinese(str)) {
						flag = true;
					} else {
						flag = false;
					}
				}
			} catch (Exception e) {

			}
		}
		return flag;
	}

	/**
	 * 购票输入昵称限制  2-30位(1个中文汉字是2个字母)长度、汉字、数字、字母、下划线、连接符
	 * @param name
	 * @return
	 */
	public static boolean isNickname(String name){
		boolean flag = false;
		if(!TextUtils.isEmpty(name)){
			try {
				// GBK byte length must be 4 to 30: "张三" (4 bytes) passes this step, "ab" (2 bytes)
				// does not.
				if(name.getBytes("gbk").length >= 4 && name.getBytes("gbk").length <= 30){
					final String pattern = "[\u4e00-\u9fa5a-zA-Z-_0-9]{2,30}";
					flag = name.matches(pattern);
				}
			} catch (UnsupportedEncodingException e) {}
		}
		return flag;
	}


	/**
	 * 判断是否是纯英文
	 * @param str  需要判断的字符串
	 * @return 如果是纯英文返回true
	 */
	public static boolean isEnglishOnly(String str){
		String regex = "^[a-zA-Z]+$";
		return str.matches(regex);
	}
	
	/**
	 * 判断中英文混合
	 * @param str
	 * @return
	 */
	public static boolean isEnglishChinese(String str){
		// Also matches pure English or pure Chinese strings, so isCardName's three-way test
		// accepts exactly what this one does.
		String regex = "^[\u4e00-\u9fa5a-zA-Z]+$";
		return str.matches(regex);
	}

	/**
	 * 判断是否是纯中文汉字
	 * @param str 需要判断的字符串
	 * @return  如果是纯中文汉字返回true
	 */
	public static boolean isChineseOnly(String str){
		String regex = "^[\u4e00-\u9fa5]+$";
		return str.matches(regex);
	}
	/**
	 * 判断a-z
	 * @param str
	 * @return
	 */
	public static boolean isa_z(String str){
		String regex = "^[a-z]+$";
		return str.matches(regex);
	}
	/**
	 * 判断A_Z
	 * @param str
	 * @return
	 */
	public static boolean isUpperA_Z(String str){
		String regex = "^[A-Z]+$";
		return str.matches(regex);
	}
	
	/**
	 * 只能输入数字
	 * @param str
	 * @return
	 */
	public static boolean isDigit(String str){
		if(!TextUtils.isEmpty(str)){
			String regex = "^\\d+$";
			return str.matches(regex);
		}
		return false;
		
	}
	
	/**
	 * 只能输入数字或小数点
	 * @param str
	 * @return
	 */
	public static boolean isDigitOrFloat(String str){
		if(!TextUtils.isEmpty(str)){
			// "12", "12." and "12.5" match; ".5" does not, since a digit must come first.
			String regex = "[0-9]+\\.?[0-9]*";
			return str.matches(regex);
		}
		return false;
	}
	
	
	/**
	 * 判断特殊字符
	 * @param str
	 * @return
	 */
	public static boolean isW(String str){
		// True only if every character is a non-word character or an underscore; null throws.
		String regex = "^[\\W_]+$";
		return str.matches(regex);
	}


	public static void limitFloatPoint_2(final EditText edit_deposit){
		
		/**
		 * 限制小数点后两位点
		 */
		edit_deposit.addTextChangedListener(new TextWatcher() { 
			public void onTextChanged(CharSequence s, int start, int before,  
					int count) {  

				if (s.toString().contains(".")) {  
					// Counts characters after the point: for "3.456" the point is at index 1, and
					// 5-1-1=3 > 2, so the text becomes "3.45" with the cursor at the end.
					if (s.length() - 1 - s.toString().indexOf(".") > 2) {  
						s = s.toString().subSequence(0,  
								s.toString().indexOf(".") + 3); 
						// setText fires this watcher again with the shortened text, which then
						// passes the check.
						edit_deposit.setText(s); 
						edit_deposit.setSelection(s.length());  
					}  
				}  
				// A lone "." becomes "0." with the cursor placed after the point.
				if(s.toString().trim().substring(0).equals(".")){  
					s= "0" + s;  
					edit_deposit.setText(s);
					edit_deposit.setSelection(2);  
				} 

				// A leading zero may only be followed by a point: "05" is cut back to "0".
				if (s.toString().startsWith("0") 
						&& s.toString().trim().length() > 1) { 
					if (!s.toString().substring(1, 2).equals(".")) { 
						edit_deposit.setText(s.subSequence(0, 1)); 
						edit_deposit.setSelection(1); 
						return; 
					} 
				} 
			} 

			public void beforeTextChanged(CharSequence s, int start, int count, 
					int after) { 

			} 

			public void afterTextChanged(Editable s) { 
			} 
		}); 
		
	}

}
