/*
 * An X509TrustManager that delegates every check to the platform's default X509 trust manager.
 * That manager is obtained anew on each call from a TrustManagerFactory for the default algorithm.
 * The factory reference passed in at construction is only stored.
 */
package com.networkbench.agent.impl.net;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

class TrustManagerImpl implements X509TrustManager {

    TrustSSLSocketFactory factory;

    static {
        fixHelper.fixfunc(new int[]{10029, 10030, 10031, 10032});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TrustManagerImpl(TrustSSLSocketFactory factory) {
        this.factory = factory;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        getDefaultTrustManager().checkClientTrusted(chain, authType);
    }


    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        getDefaultTrustManager().checkServerTrusted(chain, authType);
    }


    /**
     * If no default manager can be obtained, this returns an empty issuer array. The two check
     * methods instead let the CertificateException propagate, which rejects the chain.
     */
    @Override
    public X509Certificate[] getAcceptedIssuers() {
        try {
            return getDefaultTrustManager().getAcceptedIssuers();
        } catch (CertificateException e) {
            return new X509Certificate[0];
        }
    }

    // Platform trust manager that performs the actual certificate validation
    private static X509TrustManager getDefaultTrustManager() throws CertificateException {
        // Any GeneralSecurityException from the factory lookup or init is wrapped as
        // CertificateException. The first X509TrustManager the factory offers is returned; if
        // there is none, this throws.
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates,
            // as standard JSSE behaves.
            trustManagerFactory.init((KeyStore) null);
            for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No default X509TrustManager available");
    }
}
