/*
 * Adapts the Apache HTTP SSLSocketFactory so that its sockets come from a TLS SSLContext
 * initialised with PlatformTrustManager. The constructor first builds the superclass from the
 * given KeyStore, then creates the trust manager and initialises sslContext. Both createSocket
 * overrides rely on that initialisation having finished.
 */
package com.elnenix.weekend.util;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

final class PlatformTrustSslSocketFactory extends SSLSocketFactory {
  /**
   * SSLContext.getInstance runs during field initialisation and throws NoSuchAlgorithmException if
   * TLS is unavailable, so construction fails at that point.
   */
  SSLContext sslContext = SSLContext.getInstance("TLS");

  public PlatformTrustSslSocketFactory(final KeyStore keyStore) throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {
    super(keyStore);

    PlatformTrustManager tm = new PlatformTrustManager(this);
    this.sslContext.init(null, new TrustManager[] { tm }, null);
  }

  /**
   * Both overrides take sockets from sslContext, so PlatformTrustManager decides trust, not the
   * keyStore passed to super.
   */
  @Override
  public final Socket createSocket() throws IOException {
    return this.sslContext.getSocketFactory().createSocket();
  }

  @Override
  public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
    return this.sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
  }
}
