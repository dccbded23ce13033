/*
 * Builds the AuthenticatedServiceAPI from the supplied Retrofit and gives that same object to the
 * UnauthenticatedInterceptor, so the interceptor and the callers share one service. Each get()
 * resolves both providers, creates the service, stores it on the interceptor and then returns it.
 */
package vn.belvelin.camera.di.module.app

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

import retrofit2.Retrofit

import vn.belvelin.camera.data.remote.interceptor.UnauthenticatedInterceptor
import vn.belvelin.camera.data.remote.service.AuthenticatedServiceAPI

@DaggerGenerated
@QualifierMetadata(
    "javax.inject.Named"
)
@ScopeMetadata("javax.inject.Singleton")
class NetworkModule_ProvidesAuthenticatedServiceAPIFactory(
    val module: NetworkModule,
    val retrofit: Provider<Retrofit>,
    val unauthenticatedInterceptor: Provider<UnauthenticatedInterceptor>
) : Factory<AuthenticatedServiceAPI> {
  override fun get(): AuthenticatedServiceAPI {
    val retrofitInstance = retrofit.get()
    val interceptor = unauthenticatedInterceptor.get()
    // Each get() creates a new proxy and replaces whatever service the interceptor held before.
    val instance = retrofitInstance.create(AuthenticatedServiceAPI::class.java)
    // The interceptor keeps the created service for its own calls.
    interceptor.authenticatedService = instance
    return instance
  }
}
