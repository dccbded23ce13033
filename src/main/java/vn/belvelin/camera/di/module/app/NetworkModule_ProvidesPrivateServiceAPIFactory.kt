/*
 * Builds the PrivateServiceAPI from the supplied Retrofit and gives that same object to the
 * AuthenticatedInterceptor, so the interceptor and the callers share one service. Each get()
 * resolves both providers, creates the service, stores it on the interceptor and returns it.
 */
package vn.belvelin.camera.di.module.app

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

import retrofit2.Retrofit

import vn.belvelin.camera.data.remote.interceptor.AuthenticatedInterceptor
import vn.belvelin.camera.data.remote.service.PrivateServiceAPI

@DaggerGenerated
@QualifierMetadata(
    "javax.inject.Named"
)
@ScopeMetadata("javax.inject.Singleton")
class NetworkModule_ProvidesPrivateServiceAPIFactory(
    val module: NetworkModule,
    val retrofit: Provider<Retrofit>,
    val authenticatedInterceptor: Provider<AuthenticatedInterceptor>
) : Factory<PrivateServiceAPI> {
  override fun get(): PrivateServiceAPI {
    val retrofitInstance = retrofit.get()
    val interceptor = authenticatedInterceptor.get()
    // Each get() creates a new proxy and replaces the interceptor's previous privateServiceAPI.
    val instance = retrofitInstance.create(PrivateServiceAPI::class.java)
    // The interceptor keeps the created service for its own calls.
    interceptor.privateServiceAPI = instance
    return instance
  }
}
