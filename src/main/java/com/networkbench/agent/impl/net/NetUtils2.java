/*
 * Static network helpers: read a whole stream into a String, reduce a URL string to scheme, host,
 * optional port and path, and share one Random instance.
 */
package com.networkbench.agent.impl.net;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Random;

/**
 * Network utilities for this package.
 */
public class NetUtils2 {
    static {
        fixHelper.fixfunc(new int[]{20734, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private static final Random random = new Random();


    /**
     * Reads 8192 chars at a time until read returns -1, using the platform default charset.
     * Appending happens in the loop's update clause. The reader is not closed, so the caller still
     * owns the stream.
     */
    public static String readStream(InputStream inputStream) throws IOException {
        char[] chars = new char[8192];
        StringBuilder out = new StringBuilder();
        BufferedReader in = new BufferedReader(new InputStreamReader(inputStream));
        for (int rsz; (rsz = in.read(chars)) >= 0; out.append(chars, 0, rsz)) {

        }
        return out.toString();
    }

    public static String getBaseUrl(String urlStr) {
        URL url;
        if (urlStr != null) {
            try {
                url = new URL(urlStr);
            } catch (MalformedURLException e) {
                return null;
            }

            StringBuffer buff = new StringBuffer();
            buff.append(url.getProtocol()).append("://").append(url.getHost());
            int port = url.getPort();
            if (port != -1) {
                buff.append(":").append(port);
            }
            buff.append(url.getPath());

            return buff.toString();
        }

        return null;
    }


    /**
     * Returns the shared random generator.
     */
    public static Random getRandom() {
        return random;
    }

}
