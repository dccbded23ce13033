/*
 * Dagger module declaring app-wide network bindings: a Gson instance, a logging interceptor, the
 * trust manager and an HTTP response cache named cacheOk. Each binding is Singleton-scoped, so the
 * component builds it once.
 */
package vn.belvelin.camera.di.module.app

import android.content.Context
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import ftel.cmr.camera.R
import java.io.File
import javax.inject.Named
import javax.inject.Singleton
import javax.net.ssl.X509TrustManager
import okhttp3.Cache
import okhttp3.logging.HttpLoggingInterceptor

@Suppress("UNUSED")
@Module
class NetworkModule {

    @Provides
    @Singleton
    fun providesGson(): Gson {
        return Gson().newBuilder().create()
    }

    @Provides
    @Singleton
    internal fun providesHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val logging = HttpLoggingInterceptor()
        // With Level NONE, the interceptor passes requests through without logging anything.
        logging.level = HttpLoggingInterceptor.Level.NONE
        return logging
    }

    @Provides
    @Singleton
    fun x509TrustManager(): X509TrustManager = NetworkModuleX509TrustManager()

    @Provides
    @Singleton
    @Named("cacheOk")
    internal fun provideCache(context: Context): Cache {
        // The cache lives in a folder under cacheDir named by the app_name string, with a maximum
        // size of 1000 bytes.
        return Cache(File(context.cacheDir, context.getString(R.string.app_name)), 1000L)
    }
}
