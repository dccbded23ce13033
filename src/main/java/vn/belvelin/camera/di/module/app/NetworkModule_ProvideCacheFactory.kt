/*
 * Dagger factory for the cacheOk Cache. It builds the same folder and 1000-byte limit as
 * NetworkModule.provideCache without calling it.
 */
package vn.belvelin.camera.di.module.app

import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import ftel.cmr.camera.R
import java.io.File
import okhttp3.Cache

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
class NetworkModule_ProvideCacheFactory(val module: NetworkModule,
                                        val contextProvider: ContextModule_ProvideContextFactory) : Factory<Cache> {
    override fun get(): Cache {
        // The Context comes from ContextModule's factory, so the cache folder sits under that
        // Context's cacheDir.
        val context:Context = contextProvider.get() as Context;
        return Cache(File(context.cacheDir, context.getString(R.string.app_name)), 1000L)
    }
}
