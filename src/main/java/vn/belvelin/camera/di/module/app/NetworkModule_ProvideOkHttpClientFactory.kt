/*
 * Builds the OkHttpClient for this binding by reading every collaborator from its provider and
 * applying each one to a single builder. TLS, the response cache and the dispatcher come from
 * injected objects. Requests pass through five interceptors in a fixed order: the authenticated
 * one, the license-free token one, cookies, Chucker, then logging. Each get call builds a new
 * client, so any sharing across the app depends on the Singleton scope recorded on the class.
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
import vn.belvelin.camera.data.remote.interceptor.TokenWithoutLicenseInterceptor
import vn.belvelin.camera.data.remote.interceptor.TokenWithoutLicenseInterceptor_Factory

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public class NetworkModule_ProvideOkHttpClientFactory(
    val module: NetworkModule,
    val trustManager: Provider<X509TrustManager>,
    val sslSocketFactory: Provider<SSLSocketFactory>,
    val hostnameVerifier: Provider<HostnameVerifier>,
    val cache: Provider<Cache>,
    val authenticatedInterceptor: Provider<AuthenticatedInterceptor>,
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
    val authInterceptor = authenticatedInterceptor.get()
    val tokenInterceptor: TokenWithoutLicenseInterceptor = tokenWithoutLicenseInterceptorFactory.get()
    val cookiesInterceptor: CookiesInterceptor = cookiesInterceptorFactory.get()
    val chucker = chuckerInterceptor.get()
    val logging = httpLoggingInterceptor.get()
    val httpDispatcher = dispatcher.get()
    val builder = OkHttpClient.Builder()
    builder.sslSocketFactory(factory, manager)
    builder.hostnameVerifier(verifier)
    builder.cache(httpCache)
    // OkHttp runs application interceptors in the order they are added, so this one sees each
    // request first and each response last, and the steps below see its changes.
    builder.addInterceptor(authInterceptor)
    builder.addInterceptor(tokenInterceptor)
    builder.addInterceptor(cookiesInterceptor)
    // Chucker and logging are added last, so they record requests after the earlier interceptors
    // have changed them, and record responses before those interceptors see them.
    builder.addInterceptor(chucker)
    builder.addInterceptor(logging)
    // Timeouts, counted in seconds
    val unit = TimeUnit.SECONDS
    // Connect, read and write timeouts of 30 seconds each, as on the authenticated client.
    builder.connectTimeout(30L, unit)
    // The read and write timeouts bound each idle gap, not the whole call: a response that sends
    // data every 20 seconds never trips the 30-second read timeout, however long it runs.
    builder.readTimeout(30L, unit)
    builder.writeTimeout(30L, unit)
    builder.dispatcher(httpDispatcher)
    return builder.build()
  }
}
