/*
 * Changes an OkHttp builder so TLS connections accept any server certificate chain and any host
 * name. It builds a trust manager whose check methods accept everything, installs it in a fresh
 * TLS SSLContext, and gives both the context's socket factory and that trust manager to the
 * builder.
 */
package com.elrefen.networking.http;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * For test environments only (AllowAllCerts.allowAllCerts): makes a client accept every server
 * certificate and host name.
 */
public final class AllCertsAllowedBuilderUpdater {

    private AllCertsAllowedBuilderUpdater() {
    }

    public static void update(OkHttpClient.Builder builder) {
        // Both check methods return without throwing, which is how an X509TrustManager accepts a
        // chain, so every chain passes; no accepted issuers are listed.
        X509TrustManager trustAll = new X509TrustManager() {
            @Override public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            @Override public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[] {trustAll}, new SecureRandom());
            builder.sslSocketFactory(sslContext.getSocketFactory(), trustAll);
            // The host name check returns true for every name, so a certificate issued for another
            // host also passes.
            builder.hostnameVerifier((hostname, session) -> true);
        } catch (GeneralSecurityException e) {
            // The checked security exception is rethrown unchecked, so callers do not have to
            // declare it.
            throw new IllegalStateException("TLS unavailable", e);
        }
    }
}
