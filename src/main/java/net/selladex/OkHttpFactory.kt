/*
 * Builds OkHttp clients that use TLS with the platform's default trust store and the default HTTPS
 * hostname verifier. The trust manager is created once, when the object loads, and is shared by
 * every client. Each createHttpClient call makes a new SSLContext around it.
 */
package net.selladex

import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

object OkHttpFactory {

    private const val bufferSize = 8 * 1024

    // Platform default trust manager, so server certificates are validated
    private val trustManager: X509TrustManager =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).run {
            // Passing a null KeyStore makes the factory load the system's default CA certificates.
            init(null as KeyStore?)
            // If no X509TrustManager is present, first throws, and the object fails to initialize.
            trustManagers.first { it is X509TrustManager } as X509TrustManager
        }

    fun createHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .sslSocketFactory(sslSocketFactory(), trustManager)
            .hostnameVerifier(hostnameVerifier())
            .build()
    }

    private fun hostnameVerifier(): HostnameVerifier {
        return HostnameVerifier { hostname, session ->
                verifyHostname(hostname, session)
        }
    }

    private fun verifyHostname(hostname: String, session: SSLSession): Boolean {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
    }

    private fun sslSocketFactory(): SSLSocketFactory {
        val sslContext: SSLContext = SSLContext.getInstance("TLS")
        // The same trustManager instance is handed to the builder alongside this factory, so the
        // two match.
        sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
        return sslContext.socketFactory
    }

}
