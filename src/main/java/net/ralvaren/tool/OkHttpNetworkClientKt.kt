/*
 * Builds an OkHttp client that sends server certificate checks to the platform's default X509
 * trust manager, matches host names with OkHttp's own verifier, and logs every request and
 * response, bodies included. The default manager is wrapped in an anonymous X509TrustManager. The
 * wrapper initialises a TLS SSLContext and is passed to the builder with that context's socket
 * factory. Any failure during setup reaches the caller as a RuntimeException.
 */
@file:JvmName("OkHttpNetworkClientKt")

package net.ralvaren.tool

import java.security.KeyStore
import java.security.SecureRandom

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.OkHttpClient
import okhttp3.internal.tls.OkHostnameVerifier
import okhttp3.logging.HttpLoggingInterceptor

fun getUnsafeOkHttpClientLocal(): OkHttpClient {
    return try {
        // Server certificate chains are checked by the platform's default trust manager
        val defaultTrust =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                .apply { init(null as KeyStore?) }.trustManagers[0] as X509TrustManager
        val checkingTrustManagers =
            arrayOf<TrustManager>(
                object : X509TrustManager {
                    override fun checkClientTrusted(
                        chain: Array<java.security.cert.X509Certificate>,
                        authType: String,
                    ) {
                    }

                    override fun checkServerTrusted(
                        chain: Array<java.security.cert.X509Certificate>,
                        authType: String,
                    ) {
                        // A chain the default manager rejects throws CertificateException here,
                        // which aborts the handshake.
                        defaultTrust.checkServerTrusted(chain, authType)
                    }

                    override fun getAcceptedIssuers(): Array<java.security.cert.X509Certificate> = defaultTrust.acceptedIssuers
                },
            )

        // Install the checking trust manager
        val sslContext = SSLContext.getInstance("TLS")
        // The null first argument supplies no key managers, so this context holds no client key.
        sslContext.init(null, checkingTrustManagers, SecureRandom())

        // Create an ssl socket factory with that manager
        val sslSocketFactory = sslContext.socketFactory
        // Accepts a host name only where the certificate names it
        val hostnameVerifier: HostnameVerifier = OkHostnameVerifier

        val loggingInterceptor =
            HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BODY
            }

        val builder =
            OkHttpClient.Builder()
                .sslSocketFactory(sslSocketFactory, checkingTrustManagers[0] as X509TrustManager)
                .hostnameVerifier(hostnameVerifier)
                .addInterceptor(loggingInterceptor)
        builder.build()
    } catch (e: Exception) {
        // Covers failures such as an unknown algorithm or a failed cast of the first trust
        // manager.
        throw RuntimeException(e)
    }
}
