/*
 * Supplies AppServiceFamily as a Retrofit-built implementation of the interface, backed by
 * whichever Retrofit instance the provider returns.
 */
package vn.belvelin.camera.di.module.app

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import retrofit2.Retrofit
import vn.belvelin.camera.data.remote.service.AppServiceFamily

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public class NetworkModule_ProvidesAppServiceFamilyFactory(
    val module: NetworkModule,
    val retrofit: Provider<Retrofit>
) : Factory<AppServiceFamily> {
  /**
   * Each get call reads the provider and creates a new proxy, and every request it makes goes
   * through that Retrofit's client.
   */
  public override fun `get`(): AppServiceFamily = retrofit.get().create(AppServiceFamily::class.java)
}
