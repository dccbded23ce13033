/*
 * Builds a Retrofit instance around whichever OkHttpClient its provider supplies. The base URL
 * comes from Utils.serverUrl, Gson handles the bodies and RxJava 2 provides the call adapters.
 * Each get call builds a new instance.
 */
package vn.belvelin.camera.di.module.app

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import vn.belvelin.camera.data.remote.Utils
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public class NetworkModule_ProvideRetrofitAuthenticatedFactory(
    val module: NetworkModule,
    val okHttpClient: Provider<OkHttpClient>
) : Factory<Retrofit> {
  public override fun `get`(): Retrofit {
    val client = okHttpClient.get()
    val builder = Retrofit.Builder()
    // Retrofit rejects a base URL whose path lacks a trailing slash. Relative endpoint paths
    // resolve beneath this base, while a path that starts with a slash resolves from the host
    // root.
    builder.baseUrl(Utils.serverUrl("https://api.camera-service.example/api/v2/"))
    builder.client(client)
    builder.addConverterFactory(GsonConverterFactory.create())
    builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    return builder.build()
  }
}
