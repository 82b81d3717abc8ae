package com.melritix.trip.my.utils;

import com.melritix.trip.utils.MD5;

import java.security.NoSuchAlgorithmException;

/**
 * The pay password's rule and its encoded form.
 */
public final class PayPwdUtils {

    private PayPwdUtils() {
    }

    /**
     * 6 to 20 characters, each a digit, a letter or a printable ASCII symbol.
     */
    public static boolean isValidPassword(String pwd) {
        return pwd != null && pwd.matches("[\\x21-\\x7e]{6,20}");
    }

    /**
     * The pay password as sent to the server: lower-case MD5 of the password and its salt, as in
     * OrderPayActivity.
     */
    public static String encodePassword(String pwd) {
        try {
            return MD5.getMD5(pwd + "PAY_PWD_SALT_PLACEHOLDER").toLowerCase();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
