/*
 * Builds the OkHttpClient for this binding, set up like the authenticated one except that the
 * first interceptor is the unauthenticated one. TLS, the cache and the dispatcher come from
 * providers. The unauthenticated, license-free token, cookies, Chucker and logging interceptors
 * then go onto one builder in that order. The connect, read and write timeouts are each 30
 * seconds. Each get call builds a new client.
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
import vn.belvelin.camera.data.remote.interceptor.CookiesInterceptor
import vn.belvelin.camera.data.remote.interceptor.CookiesInterceptor_Factory
import vn.belvelin.camera.data.remote.interceptor.TokenWithoutLicenseInterceptor
import vn.belvelin.camera.data.remote.interceptor.TokenWithoutLicenseInterceptor_Factory
import vn.belvelin.camera.data.remote.interceptor.UnauthenticatedInterceptor

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public class NetworkModule_ProvideOkHttpClientUnauthenticatedFactory(
    val module: NetworkModule,
    val trustManager: Provider<X509TrustManager>,
    val sslSocketFactory: Provider<SSLSocketFactory>,
    val hostnameVerifier: Provider<HostnameVerifier>,
    val cache: Provider<Cache>,
    val unauthenticatedInterceptor: Provider<UnauthenticatedInterceptor>,
    val tokenWithoutLicenseInterceptorFactory: TokenWithoutLicenseInterceptor_Factory,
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
    val unauthInterceptor = unauthenticatedInterceptor.get()
    val tokenInterceptor: TokenWithoutLicenseInterceptor = tokenWithoutLicenseInterceptorFactory.get()
    val cookiesInterceptor: CookiesInterceptor = cookiesInterceptorFactory.get()
    val chucker = chuckerInterceptor.get()
    val logging = httpLoggingInterceptor.get()
    val httpDispatcher = dispatcher.get()
    val builder = OkHttpClient.Builder()
    // The trust manager is passed with the socket factory so that OkHttp can check certificate
    // chains against the same trust that backs the sockets, so the two providers are expected to
    // match.
    builder.sslSocketFactory(factory, manager)
    builder.hostnameVerifier(verifier)
    builder.cache(httpCache)
    // This interceptor is added first, so it handles each outgoing request before the token and
    // cookies interceptors do.
    builder.addInterceptor(unauthInterceptor)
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
    // Asynchronous calls queue on this dispatcher. If the provider returns one shared instance,
    // every client built with it shares the same concurrency limits.
    builder.dispatcher(httpDispatcher)
    return builder.build()
  }
}
