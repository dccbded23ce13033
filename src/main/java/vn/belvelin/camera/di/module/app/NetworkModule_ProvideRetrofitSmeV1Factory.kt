/*
 * Builds a Retrofit instance over the injected OkHttpClient provider, with Gson and RxJava 2.
 * Unlike the other Retrofit bindings, its base URL carries an extra sme path segment, so every
 * endpoint resolves under that segment.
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
public class NetworkModule_ProvideRetrofitSmeV1Factory(
    val module: NetworkModule,
    val okHttpClient: Provider<OkHttpClient>
) : Factory<Retrofit> {
  public override fun `get`(): Retrofit {
    val client = okHttpClient.get()
    val builder = Retrofit.Builder()
    // Because the path ends in a slash, a relative endpoint such as devices resolves to the sme
    // path followed by devices, whereas a leading slash would drop both the sme and v2 segments.
    builder.baseUrl(Utils.serverUrl("https://api.camera-service.example/api/v2/sme/"))
    builder.client(client)
    builder.addConverterFactory(GsonConverterFactory.create())
    builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    return builder.build()
  }
}
