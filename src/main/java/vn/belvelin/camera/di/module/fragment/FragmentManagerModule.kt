/*
 * Dagger module that only holds the Fragment passed to its constructor.
 */
package vn.belvelin.camera.di.module.fragment

import androidx.fragment.app.Fragment

import dagger.Module

@Module
class FragmentManagerModule(val fragment: Fragment)
