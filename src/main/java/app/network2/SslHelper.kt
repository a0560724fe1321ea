/*
 * Supplies the TLS pieces that ApiClient installs on OkHttp: a socket factory, its trust manager
 * and a hostname verifier. Each one delegates its decision to the platform defaults. Certificates
 * are checked by the default TrustManagerFactory's X509 trust manager, and hostnames by
 * HttpsURLConnection's default verifier. createSocketFactory builds a TLS SSLContext around
 * trustManager, so the factory and the trust manager handed to OkHttp with it agree.
 */
package app.network2

import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class SslHelper {
    companion object {
        private fun verify(hostName: String?, session: SSLSession?): Boolean {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostName, session)
        }
    }

    /**
     * Each read returns a new verifier, and that verifier looks up the current default verifier on
     * every check.
     */
    val hostnameVerifier: HostnameVerifier
        get() = HostnameVerifier { hostname, session -> verify(hostname, session) }

    fun createSocketFactory(): SSLSocketFactory? {
        try {
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
            return sslContext.socketFactory
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    val trustManager: X509TrustManager = SystemTrustManager()

    // Checks certificates against the platform's default trust store
    class SystemTrustManager : X509TrustManager {
        private val delegate: X509TrustManager =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).let { factory ->
                factory.init(null as KeyStore?)
                // A null KeyStore makes the factory use the system CA store. first() throws
                // NoSuchElementException if no X509 manager exists, which makes constructing
                // SslHelper fail.
                factory.trustManagers.filterIsInstance<X509TrustManager>().first()
            }

        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String?) {
            delegate.checkClientTrusted(chain, authType)
        }

        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String?) {
            delegate.checkServerTrusted(chain, authType)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return delegate.acceptedIssuers
        }
    }
}
