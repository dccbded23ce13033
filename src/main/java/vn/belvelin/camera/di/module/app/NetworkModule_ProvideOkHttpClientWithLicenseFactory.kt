/*
 * Builds the OkHttpClient for this binding, like the authenticated client except that the token
 * step uses the license-bearing interceptor. Unlike the other two clients, that interceptor is
 * read from a plain Provider rather than a factory. TLS, the cache, the dispatcher and the
 * remaining interceptors are wired the same way, with the same 30-second timeouts. Each get call
 * builds a new client.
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
public class NetworkModule_ProvideOkHttpClientWithLicenseFactory(
    val module: NetworkModule,
    val trustManager: Provider<X509TrustManager>,
    val sslSocketFactory: Provider<SSLSocketFactory>,
    val hostnameVerifier: Provider<HostnameVerifier>,
    val cache: Provider<Cache>,
    val authenticatedInterceptor: Provider<AuthenticatedInterceptor>,
    val tokenWithLicenseInterceptorProvider: Provider<TokenWithLicenseInterceptor>,
    val cookiesInterceptorFactory: CookiesInterceptor_Factory,
    val chuckerInterceptor: Provider<ChuckerInterceptor>,
    val httpLoggingInterceptor: Provider<HttpLoggingInterceptor>,
    val dispatcher: Provider<Dispatcher>
) : Factory<OkHttpClient> {
  public override fun `get`(): OkHttpClient {
    val manager = trustManager.get()
    val factory = sslSocketFactory.get()
    val verifier = hostnameVerifier.get()
    val httpCache = cache.get()
    val authInterceptor = authenticatedInterceptor.get()
    val tokenInterceptor = tokenWithLicenseInterceptorProvider.get()
    val cookiesInterceptor: CookiesInterceptor = cookiesInterceptorFactory.get()
    val chucker = chuckerInterceptor.get()
    val logging = httpLoggingInterceptor.get()
    val httpDispatcher = dispatcher.get()
    val builder = OkHttpClient.Builder()
    builder.sslSocketFactory(factory, manager)
    builder.hostnameVerifier(verifier)
    builder.cache(httpCache)
    // Order matters here: the authenticated interceptor runs before the license token interceptor
    // on each request. Chucker and logging, added later, see the request after both have changed
    // it.
    builder.addInterceptor(authInterceptor)
    builder.addInterceptor(tokenInterceptor)
    builder.addInterceptor(cookiesInterceptor)
    builder.addInterceptor(chucker)
    builder.addInterceptor(logging)
    // Timeouts, counted in seconds
    val unit = TimeUnit.SECONDS
    // Connect, read and write timeouts of 30 seconds each, as on the authenticated client.
    builder.connectTimeout(30L, unit)
    builder.readTimeout(30L, unit)
    builder.writeTimeout(30L, unit)
    builder.dispatcher(httpDispatcher)
    // build copies the builder's settings into the client, so changing the builder afterwards
    // would not affect the returned client.
    return builder.build()
  }
}
