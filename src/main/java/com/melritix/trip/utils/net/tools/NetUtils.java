package com.melritix.trip.utils.net.tools;

import com.melritix.trip.CtTripApplication;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.NetWorkUtils;

import org.apache.http.NameValuePair;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

/**
 * Network state, the status a request ends with, and a plain form POST.
 */
public class NetUtils {

    /**
     * How a request ended; getNote gives the text shown to the user.
     */
    public enum NetRequestStatus {
        SUCCESS(""),
        NET_ERROR(Constant.responseNetError),
        SERVER_ERROR(Constant.responseError),
        NO_MORE_DATA(Constant.responseDisplayNotDataError),
        Fail(Constant.responseExceptionError);

        private final String note;

        private NetRequestStatus(String note) {
            this.note = note;
        }

        public String getNote() {
            return note;
        }
    }

    private NetUtils() {
    }

    /**
     * POSTs the pairs as a form to url and gives the answer's stream; null when the server answers
     * with an error.
     */
    public static InputStream getInputStream(String url, List<NameValuePair> pairs) throws IOException {
        StringBuilder form = new StringBuilder();
        for (NameValuePair pair : pairs) {
            form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(pair.getName(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(pair.getValue(), "UTF-8"));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        OutputStream out = conn.getOutputStream();
        try {
            out.write(form.toString().getBytes("UTF-8"));
        } finally {
            out.close();
        }
        return conn.getResponseCode() == HttpURLConnection.HTTP_OK ? conn.getInputStream() : null;
    }

    /**
     * True when the application context has an available network.
     */
    public static boolean isNetConnected() {
        if (CtTripApplication.getInstance() == null) {
            return false;
        }
        return NetWorkUtils.checkEnable(CtTripApplication.getAppContext());
    }
}
