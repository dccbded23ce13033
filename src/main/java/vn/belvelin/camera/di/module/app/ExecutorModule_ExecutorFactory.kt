/*
 * Dagger factory for the Executor binding. get delegates to ExecutorModule.executor, so each
 * direct call builds a new two-thread pool, and any reuse comes from the Singleton scope.
 */
package vn.belvelin.camera.di.module.app

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import java.util.concurrent.Executor

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class ExecutorModule_ExecutorFactory(val module: ExecutorModule) : Factory<Executor> {
  override fun get(): Executor = module.executor()
}
