package standin;

import java.io.File;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's backend: opens what the app encrypts with the public key it has as a
 * setting (appConfig.properties rsaPublicKey): RSA with the server's own private key
 * (stubs/server/private-key.pkcs8.b64), AES/ECB/PKCS5 with the UTF-8 bytes of the key text.
 */
public final class Crypto {

    private static PrivateKey privateKey;

    private Crypto() {
    }

    static synchronized PrivateKey privateKey() throws Exception {
        if (privateKey == null) {
            File file = new File("stubs/server/private-key.pkcs8.b64");
            String b64 = new String(Files.readAllBytes(file.toPath()), StandardCharsets.US_ASCII).trim();
            privateKey = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(b64)));
        }
        return privateKey;
    }

    public static byte[] rsaDecrypt(byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey());
        return cipher.doFinal(data);
    }

    public static byte[] aesDecrypt(byte[] data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher.doFinal(data);
    }

    /**
     * CipherUtils.encryptPayload's text: Base64(RSA(key)) then Base64(AES(payload, key)), both
     * without padding or line breaks. Returns the payload (URL-decoded when it was sent encoded).
     */
    public static String decryptPayload(String text) throws Exception {
        int modulusBytes = (((RSAPrivateKey) privateKey()).getModulus().bitLength() + 7) / 8;
        int keyChars = (modulusBytes * 8 + 5) / 6;
        String key = new String(rsaDecrypt(Base64.getDecoder().decode(text.substring(0, keyChars))),
                StandardCharsets.UTF_8);
        String payload = new String(aesDecrypt(Base64.getDecoder().decode(text.substring(keyChars)), key),
                StandardCharsets.UTF_8);
        return payload.startsWith("%") ? URLDecoder.decode(payload, "UTF-8") : payload;
    }
}
