package com.melritix.trip.tk.utils.wxpay;

import java.security.MessageDigest;

/**
 * Digest helper of the WeChat pay request.
 */
final class Util {

    private Util() {
    }

    /**
     * Lower-case hex SHA-1 of the UTF-8 bytes of str; null when str is null or the digest fails.
     */
    static String sha1(String str) {
        if (str == null) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            byte[] bytes = digest.digest(str.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                hex.append(Character.forDigit((b >>> 4) & 0xf, 16));
                hex.append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
