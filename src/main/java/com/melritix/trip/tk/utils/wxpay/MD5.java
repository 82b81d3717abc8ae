/*
 * Static utility that hashes a byte array with MD5 and renders the digest as hexadecimal text. The
 * private constructor keeps it from being instantiated.
 */
package com.melritix.trip.tk.utils.wxpay;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.security.MessageDigest;

public class MD5 {

    static {
        fixHelper.fixfunc(new int[]{21739, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private MD5() {

    }

    // 返回小写十六进制摘要，出错时返回 null
    public static final String getMessageDigest(byte[] msgdgt) {
        char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        String result = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(msgdgt);
            byte[] digest = md.digest();
            int length = digest.length;
            // MD5 yields 16 bytes, so the text is always 32 characters.
            char[] hex = new char[length * 2];
            int pos = 0;
            for (int index = 0; index < length; index++) {
                byte value = digest[index];
                // Each byte gives its high nibble, then its low nibble, as indexes into hexDigits.
                // For example, byte 0xA5 (-91) gives (-91 >>> 4) & 0xf = 10, which is 'a', then
                // -91 & 0xf = 5. The mask is needed because the byte widens to a negative int
                // whose shifted high bits are ones.
                hex[pos++] = hexDigits[value >>> 4 & 0xf];
                hex[pos++] = hexDigits[value & 0xf];
            }
            result = new String(hex);
        } catch (Exception e) {
        }
        return result;
    }
	
}
