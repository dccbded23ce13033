/*
 * Dagger factory that creates a new HttpLoggingInterceptor set to Level.NONE, matching
 * NetworkModule without calling it, so the interceptor produces no log output.
 */
package vn.belvelin.camera.di.module.app

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import okhttp3.logging.HttpLoggingInterceptor

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class NetworkModule_ProvideHttpLoggingInterceptorFactory(val module: NetworkModule) : Factory<HttpLoggingInterceptor> {
    override fun get(): HttpLoggingInterceptor {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.NONE
        return logging
    }
}
