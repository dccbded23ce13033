/*
 * Builds the Chucker interceptor that records HTTP traffic into the collector from the provider.
 * The Context comes from AppController, not from an injected provider, so AppController must
 * already have a context when get() runs.
 */
package vn.belvelin.camera.di.module.app

import android.content.Context

import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions.checkNotNullFromProvides
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

import vn.belvelin.camera.AppController

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
class NetworkModule_ProvidesChuckInterceptorFactory(
    val module: NetworkModule,
    val collector: Provider<ChuckerCollector>
) : Factory<ChuckerInterceptor> {
  override fun get(): ChuckerInterceptor {
    val chuckerCollector = collector.get()
    val context: Context = AppController.getContext()
    // alwaysReadResponseBody(true) makes Chucker read response bodies even when the caller does
    // not consume them.
    val instance = ChuckerInterceptor.Builder(context)
        .collector(chuckerCollector)
        .alwaysReadResponseBody(true)
        .build()
    // Throws NullPointerException if build() returned null, so the result is never null.
    checkNotNullFromProvides(instance)
    return instance
  }
}
