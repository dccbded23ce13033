/*
 * Dagger module with an empty body, so it declares no bindings.
 */
package vn.belvelin.camera.di.module.fragment

import dagger.Module

@Module
class DownloadQRModule
