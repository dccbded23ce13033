/*
 * Dagger factory that returns a Gson with default settings, built here rather than through
 * NetworkModule.providesGson.
 */
package vn.belvelin.camera.di.module.app

import com.google.gson.Gson
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class NetworkModule_ProvideGsonFactory(val module: NetworkModule) : Factory<Gson> {
    override fun get(): Gson {
        return Gson().newBuilder().create()
    }
}
