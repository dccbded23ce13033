/*
 * Dagger factory that assembles the authenticated OkHttpClient from ten injected providers: TLS
 * pieces, a response cache, five interceptors and a dispatcher. get first resolves and casts every
 * provider. It then configures one builder with the TLS and host checks, the cache, the
 * interceptors in a fixed order, 30-second timeouts and the injected dispatcher. Each call builds
 * a new client, and reuse comes from the Singleton scope.
 */
package vn.belvelin.camera.di.module.app

import com.chuckerteam.chucker.api.ChuckerInterceptor
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import vn.belvelin.camera.data.remote.interceptor.AuthenticatedInterceptor
import vn.belvelin.camera.data.remote.interceptor.CookiesInterceptor
import vn.belvelin.camera.data.remote.interceptor.CookiesInterceptor_Factory
import vn.belvelin.camera.data.remote.interceptor.TokenWithLicenseInterceptor

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
class NetworkModule_ProvideOkHttpClientAuthenticatedFactory(val module: NetworkModule,
                                                            val x509TrustManagerProvider: Provider<*>,
                                                            val sslSocketFactoryProvider: Provider<*>,
                                                            val hostNameVerifierProvider: Provider<*>,
                                                            val cacheProvider: Provider<*>,
                                                            val authenticatedInterceptorProvider: Provider<*>,
                                                            val tokenWithLicenseInterceptorProvider: Provider<*>,
                                                            val cookiesInterceptorProvider: CookiesInterceptor_Factory,
                                                            val chuckerInterceptorProvider: Provider<*>,
                                                            val httpLoggingInterceptorProvider: Provider<*>,
                                                            val dispatcherProvider: Provider<*>) : Factory<OkHttpClient> {
    override fun get(): OkHttpClient {
        // Every provider except the cookie one is untyped, so each cast throws ClassCastException
        // if the graph binds a different type.
        val tm = x509TrustManagerProvider.get() as X509TrustManager
        val ssf = sslSocketFactoryProvider.get() as SSLSocketFactory
        val hnv = hostNameVerifierProvider.get() as HostnameVerifier
        val cache = cacheProvider.get() as Cache
        val authenticatedInterceptor = authenticatedInterceptorProvider.get() as AuthenticatedInterceptor;
        val tokenWithLicenseInterceptor = tokenWithLicenseInterceptorProvider.get() as TokenWithLicenseInterceptor;
        val cookiesInterceptor = cookiesInterceptorProvider.get() as CookiesInterceptor;
        val chuckerInterceptor = chuckerInterceptorProvider.get() as ChuckerInterceptor;
        val httpLoggingInterceptor = httpLoggingInterceptorProvider.get() as HttpLoggingInterceptor;
        val dispatcher = dispatcherProvider.get() as Dispatcher;

        var okHttpBuilder: OkHttpClient.Builder = OkHttpClient.Builder();

        // The socket factory's context is initialised from the X509TrustManager binding, and that
        // same binding's value is passed here as tm alongside it.
        okHttpBuilder.sslSocketFactory(ssf, tm);
        okHttpBuilder.hostnameVerifier(hnv);
        okHttpBuilder.cache(cache);

        // Application interceptors run in the order they are added: authentication, token with
        // license, cookies, Chucker, then logging. Chucker and logging therefore see the request
        // as changed by the three interceptors before them.
        okHttpBuilder.addInterceptor(authenticatedInterceptor);
        okHttpBuilder.addInterceptor(tokenWithLicenseInterceptor);
        okHttpBuilder.addInterceptor(cookiesInterceptor);
        okHttpBuilder.addInterceptor(chuckerInterceptor);
        okHttpBuilder.addInterceptor(httpLoggingInterceptor);

        // Connect, read and write each time out after 30 seconds, and a call that exceeds one of
        // these limits fails with an IOException.
        okHttpBuilder.connectTimeout(30L, TimeUnit.SECONDS);
        okHttpBuilder.readTimeout(30L, TimeUnit.SECONDS);
        okHttpBuilder.writeTimeout(30L, TimeUnit.SECONDS);

        // Concurrency limits for asynchronous calls come from the injected Dispatcher rather than
        // OkHttp's default one.
        okHttpBuilder.dispatcher(dispatcher);

        return okHttpBuilder.build();
    }
}
