/*
 * Creates a ClientService proxy from whatever Retrofit the provider supplies. Its body is the same
 * as the Fml factory's, so only the Retrofit passed in can make the two services behave
 * differently.
 */
package vn.belvelin.camera.di.module.app

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

import retrofit2.Retrofit

import vn.belvelin.camera.data.remote.v1.api.client.ClientService

@DaggerGenerated
@QualifierMetadata(
    "javax.inject.Named"
)
@ScopeMetadata("javax.inject.Singleton")
class NetworkModule_ProvidesClientServiceSmeFactory(
    val module: NetworkModule,
    val retrofit: Provider<Retrofit>
) : Factory<ClientService> {
  override fun get(): ClientService {
    val instance = retrofit.get().create(ClientService::class.java)
    return instance
  }
}
