/*
 * Dagger factory that builds the ApiServiceV2Sme interface from the Retrofit instance supplied by
 * retrofitProvider.
 */
package vn.belvelin.camera.di.module.app

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import retrofit2.Retrofit
import vn.belvelin.camera.data.remote.service.ApiServiceV2Sme

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
class NetworkModule_ProvideApiServiceV2SmeFactory(
    val module: NetworkModule,
    val retrofitProvider: Provider<*>
) : Factory<ApiServiceV2Sme> {

    override fun get(): ApiServiceV2Sme {
        // The Retrofit provider is untyped, so a non-Retrofit value fails the cast with
        // ClassCastException.
        val retrofit = retrofitProvider.get() as Retrofit
        val apiService = retrofit.create(ApiServiceV2Sme::class.java) as ApiServiceV2Sme
        return apiService
    }
}
