/*
 * An Apache HttpClient SSLSocketFactory whose sockets come from its own TLS SSLContext built
 * around a TrustManagerImpl. Server chains on these sockets are therefore checked by the platform
 * default trust manager. The layered createSocket still applies the superclass hostname verifier.
 */
package com.networkbench.agent.impl.net;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class TrustSSLSocketFactory extends SSLSocketFactory {

    SSLContext sslContext ;

    static {
        fixHelper.fixfunc(new int[]{20699, 20700, 20701});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public TrustSSLSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {
        super(truststore);
        sslContext = SSLContext.getInstance("TLS");
        TrustManager tm =  new TrustManagerImpl(this);
        // With null key managers and a null SecureRandom, SSLContext.init uses the installed
        // providers' defaults for both.
        sslContext.init(null, new TrustManager[]{(X509TrustManager) tm}, null);
    }

    @Override
    public Socket createSocket() throws IOException {
        // Returns an unconnected socket; connecting it is left to the caller.
        return sslContext.getSocketFactory().createSocket();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException, UnknownHostException {
        // Wraps an already connected socket, then checks the host name against the certificate
        // with the superclass verifier. verify throws on a mismatch, so a wrong host fails before
        // the socket is returned.
        SSLSocket sslSocket = (SSLSocket) sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
        getHostnameVerifier().verify(host, sslSocket);
        return sslSocket;
    }
}
