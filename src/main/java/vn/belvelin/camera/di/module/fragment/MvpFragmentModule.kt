/*
 * Dagger module that holds a CoreView. Both view() and getView() return that same field.
 */
package vn.belvelin.camera.di.module.fragment

import dagger.Module

import vn.belvelin.camera.presentation.core.CoreView

@Module
class MvpFragmentModule(@JvmField val view: CoreView){
    fun view(): CoreView = view

    fun getView(): CoreView = view
}
