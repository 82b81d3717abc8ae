package com.melritix.cttrip.aes;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5 padding) with the UTF-8 bytes of the key string as key (16 characters, as
 * CipherUtils.generateRandomString makes). An empty key means the data has no AES layer: the keys
 * that RSAUtils reads with it come from the settings as they are.
 */
public class AesCipher {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private AesCipher() {
    }

    public static byte[] encrypt(String content, String key) throws Exception {
        return encrypt(content.getBytes("UTF-8"), key);
    }

    public static byte[] encrypt(byte[] content, String key) throws Exception {
        if (key.length() == 0) {
            return content;
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), "AES"));
        return cipher.doFinal(content);
    }

    public static byte[] decrypt(byte[] content, String key) throws Exception {
        if (key.length() == 0) {
            return content;
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), "AES"));
        return cipher.doFinal(content);
    }
}
