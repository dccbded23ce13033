/*
 * Dagger module that supplies the CoreView given to its constructor; viewOf returns that same
 * instance.
 */
package vn.belvelin.camera.di.module.activity

import dagger.Module
import dagger.Provides
import vn.belvelin.camera.presentation.core.CoreView

@Module
class MvpActivityModule(@get:Provides val view: CoreView) {
    @JvmName("viewOf")
    fun getView(): CoreView = view
}
