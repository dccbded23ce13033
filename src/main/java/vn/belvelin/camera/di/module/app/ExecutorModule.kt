/*
 * Dagger module that gives the app one shared Executor.
 */
package vn.belvelin.camera.di.module.app

import dagger.Module
import dagger.Provides
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Singleton

@Module
class ExecutorModule {

    @Provides
    @Singleton
    fun executor(): Executor {
        // A pool of two worker threads, so further tasks wait in its queue. Singleton scope keeps
        // one pool per component.
        return Executors.newFixedThreadPool(2)
    }
}
