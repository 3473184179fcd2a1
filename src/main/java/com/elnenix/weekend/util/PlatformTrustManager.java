/*
 * Forwards every trust check unchanged to the first X509TrustManager produced by the platform's
 * default TrustManagerFactory. The factory is initialised with a null KeyStore, which selects the
 * system trust store. If the factory yields no X509TrustManager, the constructor throws
 * KeyStoreException, so whoever creates one must handle that failure.
 */
package com.elnenix.weekend.util;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Checks certificates against the platform's default trust store.
 */
final class PlatformTrustManager implements X509TrustManager {
    private final X509TrustManager defaultTrustManager;

    PlatformTrustManager(PlatformTrustSslSocketFactory factory) throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init((KeyStore) null);
        X509TrustManager found = null;
        // Takes the first X509 manager in the factory's array and ignores any later ones.
        for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
            if (trustManager instanceof X509TrustManager) {
                found = (X509TrustManager) trustManager;
                break;
            }
        }
        if (found == null) {
            throw new KeyStoreException("No default X509TrustManager available");
        }
        defaultTrustManager = found;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        defaultTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // A failed check throws CertificateException from the wrapped manager, which makes the TLS
        // handshake fail.
        defaultTrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // Returns whatever issuer list the wrapped manager reports.
        return defaultTrustManager.getAcceptedIssuers();
    }
}
