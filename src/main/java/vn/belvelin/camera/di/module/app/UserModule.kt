/*
 * Dagger module holding one AppUserCache, built when the module is constructed.
 */
package vn.belvelin.camera.di.module.app

import dagger.Module

import vn.belvelin.camera.presentation.entities.AppUserCache

@Module
class UserModule {
    val appUserCache: AppUserCache = AppUserCache()
}
