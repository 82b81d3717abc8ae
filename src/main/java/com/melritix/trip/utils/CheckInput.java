/*
 * Checks form input strings with static regex tests for ID numbers, email addresses, mobile and
 * plain phone numbers, digits and character classes. The name checks combine a GBK byte-length
 * limit with the letter-class tests below: card and hotel names may hold only Chinese characters,
 * ASCII letters or both, and nicknames also allow digits, '-' and '_'. Other helpers shorten a
 * string with a suffix and attach a text watcher to an EditText.
 */
package com.melritix.trip.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import java.io.UnsupportedEncodingException;

public class CheckInput {

	private Context mContext;

	public CheckInput(Context context) {
		super();
		this.mContext = context;
	}

	public boolean isUsernameOK(String username) {

		return true;
	}

	public static boolean isIdnumberOK(String idcardNumber) {
		// Accepts exactly 15 digits, or 17 digits followed by a digit or x/X (18 characters); 16
		// digits fail, and a null argument throws NullPointerException from String.matches.
		return idcardNumber.matches("^\\d{15}(\\d{2}[0-9xX])?$");
	}

	public static boolean isEmailOK(String email) {
		// The local part and the domain are runs of word characters, optionally joined by single
		// '.' or '-' separators, and the address must end with one or more groups of a dot and 2
		// or 3 word characters.
		return email.matches("^\\w+([\\.-]?\\w+)*@\\w+([\\.-]?\\w+)*(\\.\\w{2,3})+$");
	}

    public static boolean  isPhoneNumberOK(String phoneNumberStr) {
        if(!TextUtils.isEmpty(phoneNumberStr)) {
             // An optional leading 0, then 1, then one of 3/4/5/7/8, then nine digits, so it
             // accepts 11 digits or 12 with the 0; matches() must cover the whole string even
             // without a closing $.
             return  phoneNumberStr.matches("^0?1[34578][0-9]{9}");
        }
        return false;
    }

    public static boolean isTelNumberOK(String phoneNumberStr) {
        // Accepts any non-empty run of digits of any length; "" fails and null throws.
        return phoneNumberStr.matches("^\\d+$");
    }


	/**
	 * Cuts str to len characters and appends suffix, e.g. ("abcdef", 3, "...") gives "abc...", so
	 * the result can be longer than len. Null comes back as null, and len must not be negative.
	 */
	public  static String changStrLenReplaceStr(String str, int len, String suffix) {
		if (str != null && str.length() > len) {
			str = str.substring(0, len) + suffix;
		}
		return str;
	}

	public static boolean isCardName(String cardName) {
		boolean strLen = false;
		if(!TextUtils.isEmpty(cardName)) {
			try {
				// GBK counts bytes, not characters: a Chinese character in the allowed range takes
				// 2 bytes and an ASCII letter 1, so 26 bytes allow 13 Chinese characters or 26
				// letters. An encoding exception leaves the result false.
				if (cardName.getBytes("gbk").length > 0 && cardName.getBytes("gbk").length <= 26 && ((isChineseOnly(cardName) || isEnglishOnly(cardName) || isEnglishChinese(cardName)) == true)) {
						strLen = true;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return strLen;
	}


	/**
	 * Returns a code instead of a boolean: -1 for null or empty, -2 when the GBK bytes are empty,
	 * -3 above 40 bytes, 0 for an allowed length made only of Chinese characters and ASCII
	 * letters, and -4 otherwise (for example "Hotel 8", which has a space and a digit).
	 */
	public static int isHotelName(String hotelName) {
		int strLen = -4;
		if (TextUtils.isEmpty(hotelName)) {
			strLen = -1;
		} else {
			try {
				if (hotelName.getBytes("gbk").length <= 0) {
					strLen = -2;
				} else if (hotelName.getBytes("gbk").length > 40) {
					strLen = -3;
				} else if (isChineseOnly(hotelName) || isEnglishOnly(hotelName) || isEnglishChinese(hotelName)) {
					strLen = 0;
				}
			} catch (Exception pe) {
				pe.printStackTrace();
			}
		}
		return strLen;
	}

    
    public static boolean isNickname(String nickname) {
        boolean result = false;
        if(!TextUtils.isEmpty(nickname)) {
            try {
                // Both windows apply: 4 to 30 GBK bytes and 2 to 30 characters. "ab" is only 2
                // bytes and fails, "abcd" passes, and two Chinese characters make 4 bytes and
                // pass.
                if (nickname.getBytes("gbk").length >= 4 && nickname.getBytes("gbk").length <= 30) {
                    result = nickname.matches("[\u4e00-\u9fa5a-zA-Z-_0-9]{2,30}");
                }
            } catch (UnsupportedEncodingException uee) {
            }
        }
        return result;
    }
    public static boolean isEnglishOnly(String user) {
		return user.matches("^[a-zA-Z]+$");
	}

	public static boolean isEnglishChinese(String user) {
		return user.matches("^[\u4e00-\u9fa5a-zA-Z]+$");
	}

    public static boolean isChineseOnly(String user) {
        return user.matches("^[\u4e00-\u9fa5]+$");
    }

	public static boolean isa_z(String user) {
		return user.matches("^[a-z]+$");
	}

	public static boolean isUpperA_Z(String user) {
		return user.matches("^[A-Z]+$");
	}

    public static boolean isDigit(String str) {
        if(!TextUtils.isEmpty(str)) {
            return str.matches("^\\d+$");
        }
        return false;
    }

	public static boolean isDigitOrFloat(String str) {
		if(!TextUtils.isEmpty(str)) {
			// One or more digits, an optional dot, then any digits: "12", "12." and "12.5" pass,
			// while ".5" and "-1" fail.
			return str.matches("[0-9]+\\.?[0-9]*");
		}
		return false;
	}


	public static boolean isW(String str) {
		// True only when every character is a non-word character or '_': "@_#" passes and "a#"
		// fails.
		return str.matches("^[\\W_]+$");
	}

	public static void limitFloatPoint_2(EditText editText) {
		// Each call registers a new watcher, so calling it twice on the same EditText adds two
		// listeners.
		editText.addTextChangedListener(new EditTextWatcher(editText));
	}

	private static final class EditTextWatcher implements TextWatcher {
		EditText editText;

		EditTextWatcher(EditText editText) {
			this.editText = editText;
		}

		@Override
		public final void onTextChanged(CharSequence pe, int start, int before,
										int count) {
		}

		@Override
		public final void beforeTextChanged(CharSequence pe, int start,
											int count, int after) {
		}

		@Override
		public final void afterTextChanged(Editable pe) {
		}
	}

	public boolean isPwOK(String pw) {
		return true;
	}

	public boolean isPwConfirmOK(String pw, String pw_confirm) {
		return true;

	}

}
