/*
 * X509TrustManager that forwards client and server chain checks to the platform's default trust
 * manager, which is created lazily on the first check.
 */
package vn.belvelin.camera.di.module.app

import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class NetworkModuleX509TrustManager : X509TrustManager {
    // Certificate checks are delegated to the platform's default trust store
    private val platformTrustManager: X509TrustManager by lazy {
        // Initialising with a null KeyStore loads the system default trust store. The first X509
        // manager found is used, and first() throws NoSuchElementException if there is none.
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    override fun checkClientTrusted(chain: Array<out X509Certificate>, authType: String) {
        platformTrustManager.checkClientTrusted(chain, authType)
    }

    override fun checkServerTrusted(chain: Array<out X509Certificate>, authType: String) {
        platformTrustManager.checkServerTrusted(chain, authType)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return arrayOf()
    }
}
