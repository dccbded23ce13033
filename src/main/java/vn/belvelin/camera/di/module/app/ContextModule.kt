/*
 * Dagger module that exposes the Context passed in through its provided getter.
 */
package vn.belvelin.camera.di.module.app

import android.content.Context
import dagger.Module
import dagger.Provides

@Module
class ContextModule(
    @get:Provides val context: Context
)
