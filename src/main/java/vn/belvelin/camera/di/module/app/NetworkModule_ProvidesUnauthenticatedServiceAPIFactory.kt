/*
 * Creates the UnauthenticatedServiceAPI proxy from the supplied Retrofit. Unlike the authenticated
 * and private service factories, it links the service to no interceptor. It only calls create and
 * returns the result.
 */
package vn.belvelin.camera.di.module.app

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

import retrofit2.Retrofit

import vn.belvelin.camera.data.remote.service.UnauthenticatedServiceAPI

@DaggerGenerated
@QualifierMetadata(
    "javax.inject.Named"
)
@ScopeMetadata("javax.inject.Singleton")
class NetworkModule_ProvidesUnauthenticatedServiceAPIFactory(
    val module: NetworkModule,
    val retrofit: Provider<Retrofit>
) : Factory<UnauthenticatedServiceAPI> {
  override fun get(): UnauthenticatedServiceAPI {
    val instance = retrofit.get().create(UnauthenticatedServiceAPI::class.java)
    return instance
  }
}
