/*
 * Declares a callback that receives an activity result as a Parcelable, which may be null.
 */
package vn.belvelin.camera.presentation.core.v3

import android.os.Parcelable

interface ActivityResultListener {
    fun onActivityResult(result : Parcelable?)
}
