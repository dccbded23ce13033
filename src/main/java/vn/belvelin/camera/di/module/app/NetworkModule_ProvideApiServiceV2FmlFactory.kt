/*
 * Dagger factory that builds the ApiServiceV2Fml interface from the Retrofit instance supplied by
 * retrofitProvider.
 */
package vn.belvelin.camera.di.module.app

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import retrofit2.Retrofit
import vn.belvelin.camera.data.remote.service.ApiServiceV2Fml

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
class NetworkModule_ProvideApiServiceV2FmlFactory(
    val module: NetworkModule,
    val retrofitProvider: Provider<*>
) : Factory<ApiServiceV2Fml> {

    override fun get(): ApiServiceV2Fml {
        val retrofit = retrofitProvider.get() as Retrofit
        // retrofit.create returns a dynamic proxy. Each get makes a new one, leaving reuse to the
        // component's scope.
        val apiService = retrofit.create(ApiServiceV2Fml::class.java)
        return apiService;
    }
}
