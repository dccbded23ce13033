/*
 * Dagger module that holds a Fragment, from which the context factory reads the Context.
 */
package vn.belvelin.camera.di.module.fragment

import androidx.fragment.app.Fragment

import dagger.Module

@Module
class FragmentContextModule(val fragment: Fragment)
