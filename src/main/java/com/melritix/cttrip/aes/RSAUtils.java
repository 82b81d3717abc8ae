/*
 * Supplies the RSA public key used to encrypt AES keys. At class initialisation, a hex string from
 * the app's properties is turned into bytes, AES-decrypted into X.509 key bytes and built into a
 * PublicKey; both results are kept in static fields. rsaEncrypt uses that key with PKCS#1 padding.
 * decodeCacheAesKey decodes the cacheAesKey property the same way, and getStatisticsPublicKey
 * returns its property as read.
 */
package com.melritix.cttrip.aes;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.melritix.trip.CtTripApplication;
import com.melritix.trip.utils.PropertiesUtil;
import com.melritix.trip.utils.StringUtil;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

@SuppressLint("TrulyRandom")
public class RSAUtils {
    static {
        System.loadLibrary("");
    }

    /** The keys are settings: assets/appConfig.properties names the keys of the server this app talks to. */
    public static String getRsaPublicKey() {
        return PropertiesUtil.getPropertiesURL(CtTripApplication.getAppContext(), "rsaPublicKey");
    }

    public static String getCacheAESEncodeKey() {
        return PropertiesUtil.getPropertiesURL(CtTripApplication.getAppContext(), "cacheAesKey");
    }

    /**
     * These initialisers run top to bottom, and buildRsaPublicKey reads rsaPublicKeyBytes, so the
     * bytes must be decoded first. Both read properties through the application context, so
     * RSAUtils must not be touched before the application has one.
     */
    public static final byte[] rsaPublicKeyBytes = decodeRsaPublicKey();
    public static final PublicKey rsaPublicKey = buildRsaPublicKey();

    /**
     * Decoded anew on each call, not cached; any failure yields null.
     */
    public static final byte[] decodeCacheAesKey() {
        byte[] datas = null;
        try {
            datas = AesCipher.decrypt(StringUtil.hexToBytes(getCacheAESEncodeKey()), "");
        } catch (Exception e) {
            (new Object[1])[0] = e;
        }
        return datas;
    }

    private static final byte[] decodeRsaPublicKey() {
        byte[] datas = null;
        try {
            // A failure here leaves datas null; buildRsaPublicKey then fails as well, and
            // rsaPublicKey ends up null.
            datas = AesCipher.decrypt(StringUtil.hexToBytes(getRsaPublicKey()), "");
        } catch (Exception e) {
            (new Object[1])[0] = e;
        }
        return datas;
    }

    /**
     * 加载公钥，失败时返回null
     */
    private static final PublicKey buildRsaPublicKey() {
        try {
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(rsaPublicKeyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            return keyFactory.generatePublic(keySpec);
        } catch (Exception e) {
            // Any failure, null key bytes included, gives null.
            return null;
        }
    }

    /**
     * 加密<br>
     * 用公钥加密
     */
    @SuppressLint("TrulyRandom")
    public static byte[] rsaEncrypt(String data) throws Exception {
        if (!TextUtils.isEmpty(data)) {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, rsaPublicKey);
            // With PKCS#1 v1.5 padding, the input may be at most the key's byte length minus 11,
            // e.g. 117 bytes for a 1024-bit key. getBytes uses the platform charset.
            return cipher.doFinal(data.getBytes());
        }
        // Empty or null data gives null.
        return null;
    }

    /**
     * 获取数据统计的公钥
     */
    public static String getStatisticsPublicKey() {
        return PropertiesUtil.getPropertiesURL(CtTripApplication.getAppContext(), "statisticsPublicKey");
    }

}
