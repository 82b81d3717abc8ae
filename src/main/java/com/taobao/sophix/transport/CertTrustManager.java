/*
 * An X509TrustManager whose client check, server check and accepted-issuers list are all declared
 * native. It has a package-visible delegate field of the same interface type, which stays null
 * until something assigns it. Class initialization calls fixHelper.fixfunc first.
 */
package com.taobao.sophix.transport;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public class CertTrustManager implements X509TrustManager{

    static {
        fixHelper.fixfunc(new int[]{15942, 15943, 15944, 15945});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public CertTrustManager() {
    }

    X509TrustManager delegate;
    @Override
    public native void checkClientTrusted(X509Certificate[] chain, String s);

    @Override
    public native void checkServerTrusted(X509Certificate[] chain, String s);

    @Override
    public native X509Certificate[] getAcceptedIssuers();
}
