/*
 * Encrypts strings with RSA under one public key that is built when the class loads. The key bytes
 * come from a hex string that is decoded to bytes, run through an AES decrypt, and parsed as an
 * X.509 public key. Any failure along that path leaves the key null.
 */
package com.melritix.trip.statistics.annotation;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.melritix.cttrip.aes.AesCipher;
import com.melritix.cttrip.aes.RSAUtils;
import com.melritix.trip.utils.StringUtil;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.KeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA加密工具
 * 
 */
public final class RsaEncryptor {

    /**
     * Built during class initialisation, so every encrypt call shares this key object; it stays
     * null if loading failed.
     */
    public static final PublicKey publicKey = loadPublicKey();

    /**
     * 加载Key字节数据
     */
    private static final byte[] loadKeyBytes() {
        byte[] bytes = null;
        try {
            bytes = AesCipher.decrypt(StringUtil.hexToBytes(RSAUtils.getStatisticsPublicKey()), "");
        } catch (Exception e) {
        }
        return bytes;
    }

    /**
     * 加载公钥
     */
    private static final PublicKey loadPublicKey() {
        PublicKey key = null;
        try {
            KeySpec keySpec = new X509EncodedKeySpec(loadKeyBytes());
            KeyFactory factory = KeyFactory.getInstance("RSA");
            key = factory.generatePublic(keySpec);
        } catch (Exception e) {
        }
        return key;
    }

    /**
     * 加密, 传入为空时返回null
     * 通过java自带的rsa进行加密，传入的是自带的公钥
     */
    @SuppressLint("TrulyRandom")
    public static byte[] encrypt(String value) throws Exception {
        byte[] data = null;
        if (!TextUtils.isEmpty(value)) {
            // PKCS#1 v1.5 padding caps the input at the key size in bytes minus 11, e.g. 245 bytes
            // for a 2048-bit key, and doFinal throws for longer values. The string is converted
            // with the platform default charset, which is UTF-8 on Android.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding"); //通过java自带的rsa进行加密，传入的是自带的公钥
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            data = cipher.doFinal(value.getBytes());
        }
        return data;
    }

}
