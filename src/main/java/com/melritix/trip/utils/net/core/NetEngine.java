/*
 * Runs one request synchronously: execute builds the URL and form from the config's NetParameter,
 * sends them, reads the whole body as UTF-8 and returns the parameter's decoded answer. cancel may
 * be called from another thread. It sets the config's isCancle flag and disconnects the connection
 * held in the volatile field. execute checks the flag before connecting and again after reading,
 * returning null in either case. A non-200 status or an IOException also yields null, so callers
 * see only a decoded answer or null.
 */
package com.melritix.trip.utils.net.core;

import com.melritix.trip.utils.net.KeyValuePair;
import com.melritix.trip.utils.net.parameter.NetParameter;
import com.melritix.trip.utils.net.request.NetRequestConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

/**
 * Sends one request over HTTP: POST as a UTF-8 form, GET with the pairs in the query.
 */
public class NetEngine {

    private static final int CONNECT_TIMEOUT = 15000;
    private static final int READ_TIMEOUT = 30000;

    private NetRequestConfig config;
    private volatile HttpURLConnection connection;

    public NetEngine(NetRequestConfig config) {
        this.config = config;
    }

    /**
     * Returns the decoded answer, or null when the request fails or was cancelled.
     */
    public String execute() {
        NetParameter parameter = config.getNetParameter();
        if (parameter == null || config.isCancle) {
            return null;
        }
        try {
            String url = parameter.getRequestURL();
            String form = encodeForm(parameter.createParameters());
            boolean get = config.getMethod() == NetRequestConfig.Method.GET;
            // GET puts the form in the query, joining with & when the URL already has a '?': a URL
            // ending in ?a=1 with form b=2 ends in ?a=1&b=2.
            if (get && form.length() > 0) {
                url = url + (url.indexOf('?') < 0 ? "?" : "&") + form;
            }
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            // Stored before any network I/O so cancel can disconnect a connection that is still
            // connecting or reading.
            connection = conn;
            conn.setConnectTimeout(CONNECT_TIMEOUT);
            conn.setReadTimeout(READ_TIMEOUT);
            if (!get) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                OutputStream out = conn.getOutputStream();
                try {
                    out.write(form.getBytes("UTF-8"));
                } finally {
                    out.close();
                }
            }
            // Only 200 counts; a redirect or a 204 also returns null.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                conn.disconnect();
                return null;
            }
            String body = readAll(conn.getInputStream());
            conn.disconnect();
            // A cancel during the read drops the body instead of decoding it.
            if (config.isCancle) {
                return null;
            }
            return parameter.decodeResponse(body);
        } catch (IOException e) {
            return null;
        } finally {
            // Cleared on every exit so a later cancel does not disconnect a finished connection.
            connection = null;
        }
    }

    /**
     * Marks the request cancelled and drops its connection.
     */
    public void cancel() {
        config.isCancle = true;
        HttpURLConnection conn = connection;
        if (conn != null) {
            conn.disconnect();
        }
    }

    /**
     * Skips null pairs and null keys. A null value keeps the key with an empty value, so key a
     * with a null value gives "a=".
     */
    static String encodeForm(List<KeyValuePair> pairs) throws IOException {
        StringBuilder sb = new StringBuilder();
        if (pairs != null) {
            for (KeyValuePair pair : pairs) {
                if (pair == null || pair.getKey() == null) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(pair.getKey(), "UTF-8")).append('=');
                if (pair.getValue() != null) {
                    sb.append(URLEncoder.encode(pair.getValue(), "UTF-8"));
                }
            }
        }
        return sb.toString();
    }

    static String readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decodes only after all bytes are read, so a multi-byte UTF-8 character split across
            // two 4096-byte reads stays whole.
            return new String(out.toByteArray(), "UTF-8");
        } finally {
            in.close();
        }
    }
}
