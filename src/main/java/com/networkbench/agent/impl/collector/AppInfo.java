/*
 * Holds descriptive app and device values for the agent: platform, app name, key and version,
 * network type, OS version, carrier, device id, a debuggable flag and a ConnectionInfo. The
 * instance accessors are the one-letter native methods. Two static helpers read the host app's
 * signing certificate through the context held by AgentConfig, then return a SHA-1 hex string.
 * getCertificateSha1 hashes the certificate's public key and returns lowercase hex with no
 * separators. getCertificateFingerprint hashes the whole encoded certificate and returns
 * uppercase, colon-separated hex.
 */
package com.networkbench.agent.impl.collector;

import a.does.not.Exists0;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.logging.AgentLogger;
import com.networkbench.agent.impl.logging.LoggerFactory;
import com.networkbench.agent.impl.net.AgentConfig;

import java.io.ByteArrayInputStream;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public final class AppInfo {
    /**
     * Shared by all instances and assigned once in the static block, after fixHelper.fixfunc runs.
     */
    private static AgentLogger logger = null;
    private String platform;
    private ConnectionInfo networkInfo;
    private String appName;
    private String appKey;
    private String appVersion;
    private String networkType;
    private String osVersion;
    private String carrier;
    private String deviceId;
    private boolean debuggable;

    static {
        fixHelper.fixfunc(new int[]{19629, 19630, 19631, 19632, 19633, 19634, 19635, 19636, 19637, 19638, 19639, 19640, 19641, 19642, 19643, 19644, 19645, 19646, 19647, 19648, 19649, 19650, 19651});
        logger = LoggerFactory.getLogger();
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Gets the signature bytes from PackageManager, parses them as an X.509 certificate, hashes
     * the encoded public key with SHA-1 and hex-encodes the digest. A 20-byte digest gives a
     * 40-character lowercase string. If the SHA1 algorithm cannot be found, the exception is
     * logged and the initial value is returned unchanged.
     */
    public static String getCertificateSha1() {
        Context context = AgentConfig.getInstance().getContext();
        String sha = "";
        PackageManager packageManager = context.getPackageManager();
        String PACK_NAME = context.getPackageName();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(PACK_NAME, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Only the first signature is read, so any further signers are ignored.
        byte[] cert = packageInfo.signatures[0].toByteArray();
        ByteArrayInputStream input = new ByteArrayInputStream(cert);
        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance("X509");
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        X509Certificate c = null;
        try {
            c = (X509Certificate) cf.generateCertificate(input);
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        try {
            java.security.MessageDigest md = java.security.MessageDigest.getInstance("SHA1");
            // Only the public key is hashed here, not the whole certificate, so this value differs
            // from getCertificateFingerprint for the same app.
            byte[] publicKey = md.digest(c.getPublicKey().getEncoded());
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < publicKey.length; i++) {
                // Masking with 0xFF turns the signed byte into 0..255, so byte -1 becomes "ff" and
                // not "ffffffff".
                String appendString = Integer.toHexString(0xFF & publicKey[i]);

                // Pads single-digit values so each byte takes exactly two characters; 0x0a gives
                // "a", which becomes "0a".
                if (appendString.length() == 1) {
                    hexString.append("0");
                }
                hexString.append(appendString);
            }
            logger.debug("Cer: " + hexString.toString());
            sha = hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            logger.debug("Cer is empty");
        }
        return sha;
    }

    /**
     * Same certificate lookup as getCertificateSha1, but the SHA-1 is taken over the full DER
     * encoding of the certificate and formatted by bytesToHexString as pairs such as "0A:FF:…".
     * Returns null if the algorithm is missing or the certificate cannot be encoded.
     */
    public static String getCertificateFingerprint() {
        String string = null;
        Context context = AgentConfig.getInstance().getContext();
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        byte[] cert = packageInfo.signatures[0].toByteArray();
        ByteArrayInputStream input = new ByteArrayInputStream(cert);
        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance("X509");
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        X509Certificate c = null;
        try {
            c = (X509Certificate) cf.generateCertificate(input);
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        try {
            java.security.MessageDigest md = java.security.MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(c.getEncoded());
            string = bytesToHexString(publicKey);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        }
        return string;
    }

    /**
     * Formats each byte as two uppercase hex digits and joins them with colons. The buffer is
     * sized at two characters per byte, and the separators make it grow past that.
     */
    private static String bytesToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(2 * bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            // Integer.toHexString sign-extends negative bytes. Byte -1 yields "ffffffff", so the
            // len > 2 branch keeps only the last two characters, "ff". Byte 5 yields "5", which is
            // padded to "05".
            String hex = Integer.toHexString(bytes[i]);
            int len = hex.length();
            if (len == 1) {
                hex = "0" + hex;
            }
            if (len > 2) {
                hex = hex.substring(len - 2, len);
            }
            sb.append(hex.toUpperCase());
            // A colon goes between bytes but not after the last one, so 20 bytes produce 59
            // characters.
            if (i < bytes.length - 1) {
                sb.append(':');
            }
        }
        return sb.toString();
    }

    public AppInfo() {
        // networkInfo is non-null from construction. The remaining string fields start as null,
        // and debuggable is set explicitly to false.
        this.networkInfo = new ConnectionInfo();
        this.debuggable = false;
    }

    public final native String a();

    public final native void a(ConnectionInfo networkInfo);

    public final native void a(String value);

    public final native void a(boolean debuggable);

    public final native String b();

    public final native void b(String value);

    public final native String c();

    public final native void c(String value);

    public final native String d();

    public final native void d(String value);

    public final native String e();

    public final native void e(String value);

    public final native String f();

    public final native void f(String value);

    public final native ConnectionInfo g();

    public final native void g(String value);

    public final native String h();

    public final native void h(String value);

    public final native String i();

    public final native String j();

    public final native boolean k();

    public final native boolean l();
}
