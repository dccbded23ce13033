/*
 * Parcelable sealed result extras whose only case is the singleton OnPopBackStack.
 */
package vn.belvelin.camera.presentation.core.entities.resultExtras

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ActivityResultExtras : Parcelable {
    @Parcelize
    object OnPopBackStack : ActivityResultExtras()
}
