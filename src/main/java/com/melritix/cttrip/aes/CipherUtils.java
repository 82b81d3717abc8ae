/*
 * Encrypts a payload for sending: the AES key is RSA-encrypted with the public key RSAUtils loads,
 * the payload is AES-encrypted under that same key through AesCipher, and the two Base64 texts are
 * joined with the RSA part first. generateRandomString builds a 16-character string of digits and
 * ASCII letters from SecureRandom.
 */
package com.melritix.cttrip.aes;

import android.text.TextUtils;
import android.util.Base64;

import java.security.SecureRandom;
import java.util.Random;

/**
 * 加密工具：使用aes加密明文，aes的key经rsa公钥加密后添加于密文前
 */
public final class CipherUtils {

    public static String encryptPayload(String payload, String key) throws Exception {
        if (!TextUtils.isEmpty(payload) && !TextUtils.isEmpty(key)) {
            String result = "";
            try {
                byte[] encodeKey = RSAUtils.rsaEncrypt(key);
                // Both parts are Base64 without padding or line breaks, and they are joined with
                // no separator. The boundary between them is therefore known only from the RSA
                // part's length, which is fixed for a given key: a 128-byte block always gives 171
                // characters.
                result = Base64.encodeToString(encodeKey, Base64.NO_PADDING | Base64.NO_WRAP);
                result += "" + Base64.encodeToString(AesCipher.encrypt(payload, key), Base64.NO_PADDING | Base64.NO_WRAP);
            } catch (Exception err) {
                (new Object[1])[0] = err;
                // A failure in either step ends the call with a new Exception, so no half-built
                // result is ever returned.
                throw new Exception("");
            }
            return result;
        }
        // An empty or null payload or key gives null rather than an exception.
        return null;
    }

    //16个字符
    public static String generateRandomString() {
        Random rd = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; ++i) {
            // nextInt(3) + 1 is 1 to 3, so each character is a digit, an uppercase letter or a
            // lowercase letter with one chance in three each; the default branch is never taken.
            switch (rd.nextInt(3) + 1) {
            case 1:
                // append(int) writes the decimal digit, which is one character since the value is
                // 0 to 9.
                sb.append(rd.nextInt(10));
                break;
            case 2:
                // 65 to 90 are 'A' to 'Z', and the next case's 97 to 122 are 'a' to 'z'. A given
                // letter therefore turns up with chance 1/78 per position, and a given digit with
                // 1/30.
                sb.append((char) (rd.nextInt(26) + 65));
                break;
            case 3:
                sb.append((char) (rd.nextInt(26) + 97));
                break;
            default:
                break;
            }
        }
        return sb.toString();
    }
}
