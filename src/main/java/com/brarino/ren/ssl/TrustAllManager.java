/*
 * Passes every X509 trust decision to the first X509TrustManager from the platform's default
 * TrustManagerFactory, initialised with the default key store. The delegate is built once per
 * instance when the field is initialised. So creating an instance throws IllegalStateException if
 * the factory fails or offers no such manager, instead of failing later during a handshake. Client
 * checks, server checks and the accepted-issuer list return or throw exactly what the delegate
 * does.
 */
package com.brarino.ren.ssl;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trust manager that checks certificates against the platform's default trust store
 *
 */
public class TrustAllManager implements X509TrustManager {
    private final X509TrustManager defaultTrustManager = createDefaultTrustManager();

    public static TrustAllManager create() {
        return new TrustAllManager();
    }

    private static X509TrustManager createDefaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default trusted certificates.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        // This is reached only when the factory returns no X509TrustManager.
        throw new IllegalStateException("No X509TrustManager available");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String s)
            throws CertificateException {
        defaultTrustManager.checkClientTrusted(x509Certificates, s);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509Certificates, String s)
            throws CertificateException {
        // A CertificateException from the delegate propagates unchanged, which fails the TLS
        // handshake.
        defaultTrustManager.checkServerTrusted(x509Certificates, s);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return defaultTrustManager.getAcceptedIssuers();
    }
}
