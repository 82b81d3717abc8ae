/*
 * Two static helpers for WeChat pay requests: a hex SHA-1 digest of a string, and a blocking HTTP
 * POST that returns the raw response body. The class is package-private and cannot be
 * instantiated, so only code in the wxpay package can call it.
 */
package com.melritix.trip.tk.utils.wxpay;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;

/**
 * Digest and POST helpers of the WeChat pay request.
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
                // Each byte gives two hex digits, high nibble first; the masks drop the sign bits,
                // so e.g. byte -1 gives "ff".
                hex.append(Character.forDigit((b >>> 4) & 0xf, 16));
                hex.append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * POSTs entity (UTF-8) to url and gives the answer's bytes.
     */
    static byte[] httpPost(String url, String entity) throws IOException {
        // Runs and blocks on the calling thread; an HTTP error status makes getInputStream throw
        // an IOException.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try {
            OutputStream out = connection.getOutputStream();
            try {
                out.write(entity.getBytes("UTF-8"));
            } finally {
                out.close();
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try {
                byte[] buffer = new byte[4096];
                // Copies the body in chunks of up to 4096 bytes and stops when read returns -1 at
                // the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
            } finally {
                in.close();
            }
            return bytes.toByteArray();
        } finally {
            // disconnect runs even when writing or reading throws.
            connection.disconnect();
        }
    }
}
