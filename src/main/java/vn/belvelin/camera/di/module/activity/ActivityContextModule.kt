package vn.belvelin.camera.di.module.activity

import androidx.fragment.app.FragmentActivity
import dagger.Module
import dagger.Provides

/**
 * Hands the given activity to the graph; each activity component needs its own module instance.
 */
@Module
class ActivityContextModule(@get:Provides val activity: FragmentActivity)
