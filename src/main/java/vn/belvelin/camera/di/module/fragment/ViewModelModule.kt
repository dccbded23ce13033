/*
 * Abstract Dagger module with an empty body, so it contributes no bindings.
 */
package vn.belvelin.camera.di.module.fragment

import dagger.Module

@Module
abstract class ViewModelModule{
}
