/*
 * Combines two ClientService instances into one RestApiFactory. It passes the Fml value first and
 * the Sme value second. Both parameters have the same type, so only this argument order and the
 * Named wiring keep them apart. If they were swapped, the code would still compile.
 */
package vn.belvelin.camera.di.module.app

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

import vn.belvelin.camera.data.remote.v1.api.client.ClientService
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory

@DaggerGenerated
@QualifierMetadata(
    "javax.inject.Named"
)
@ScopeMetadata("javax.inject.Singleton")
class NetworkModule_ProvidesRestApiFactoryFactory(
    val module: NetworkModule,
    val clientServiceFml: Provider<ClientService>,
    val clientServiceSme: Provider<ClientService>
) : Factory<RestApiFactory> {
  override fun get(): RestApiFactory {
    val instance = RestApiFactory(clientServiceFml.get(), clientServiceSme.get())
    return instance
  }
}
