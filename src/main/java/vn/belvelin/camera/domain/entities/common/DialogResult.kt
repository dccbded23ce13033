/*
 * A closed set of outcomes a dialog can report back, Parcelable so they can cross a Bundle.
 */
package vn.belvelin.camera.domain.entities.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class DialogResult : Parcelable {
    @Parcelize
    object OnKeyCodeBack : DialogResult()

    @Parcelize
    object OnRightAction : DialogResult()

    @Parcelize
    object OnLeftAction : DialogResult()

    /**
     * The only outcome that carries data, an id string.
     */
    @Parcelize
    data class OnResult(val idResult: String) : DialogResult()
}
