/*
 * ViewModelProvider.Factory whose CreationExtras overload ignores the extras and forwards to the
 * single-argument create. As a result, every creation request goes through the one when block
 * there.
 */
package vn.belvelin.camera.di.module.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import javax.inject.Singleton

@Singleton
class ViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return create(modelClass)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            else -> throw NullPointerException()
        }
    }
}
