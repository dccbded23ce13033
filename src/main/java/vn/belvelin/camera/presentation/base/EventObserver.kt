/*
 * Marks each non-null incoming single event handled on arrival, taking no other action.
 */
package vn.belvelin.camera.presentation.base

import androidx.lifecycle.Observer

class EventObserver<T>() : Observer<SingleEvents<out T>?> {

    override fun onChanged(value: SingleEvents<out T>?) {
        value?.apply {
            if (!this.isHandled)
                this.isHandled = true
        }
    }
}
