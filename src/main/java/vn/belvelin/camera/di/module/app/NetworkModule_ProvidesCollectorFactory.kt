/*
 * Creates the ChuckerCollector that stores captured HTTP calls, using the injected Context.
 * RetentionManager.Period.ONE_HOUR makes Chucker drop recorded transactions once they are older
 * than one hour. Each get() builds a new collector.
 */
package vn.belvelin.camera.di.module.app

import android.content.Context

import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.RetentionManager

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@DaggerGenerated
@QualifierMetadata(
    "javax.inject.Named"
)
@ScopeMetadata("javax.inject.Singleton")
class NetworkModule_ProvidesCollectorFactory(
    val module: NetworkModule,
    val context: Provider<Context>
) : Factory<ChuckerCollector> {
  override fun get(): ChuckerCollector {
    val instance = ChuckerCollector(context.get(), true, RetentionManager.Period.ONE_HOUR)
    return instance
  }
}
