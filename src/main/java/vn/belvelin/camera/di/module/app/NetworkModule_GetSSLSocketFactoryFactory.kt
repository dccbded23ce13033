/*
 * Dagger factory that turns the provided X509TrustManager into an SSLSocketFactory by initialising
 * an SSLContext with it.
 */
package vn.belvelin.camera.di.module.app

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import java.security.SecureRandom
import javax.inject.Provider
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class NetworkModule_GetSSLSocketFactoryFactory(val module: NetworkModule,
                                               val x509TrustManagerProvider: Provider<*>) : Factory<SSLSocketFactory> {
    override fun get(): SSLSocketFactory {
        // The provider is untyped, so the cast throws ClassCastException if it yields anything
        // other than an X509TrustManager.
        val tm = x509TrustManagerProvider.get() as X509TrustManager;
        val sslContext: SSLContext = SSLContext.getInstance("SSL");
        // Null key managers mean no client certificate is offered. A new SecureRandom seeds the
        // context, and each get builds a fresh context.
        sslContext.init(null, arrayOf<TrustManager>(tm), SecureRandom());
        return sslContext.socketFactory
    }
}
