/*
 * Defines the toggle settings that can be passed as Parcelables; each variant carries an id and a
 * title string resource.
 */
package vn.belvelin.camera.presentation.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class SettingToggle(
    open val id: Int,
) : Parcelable {

    /**
     * isEnabled is a var, so a toggle's state changes in place without copying.
     */
    data class AudioRecording(
        override val id: Int,
        val idResTitle: Int,
        var isEnabled: Boolean,
    ) : SettingToggle(id)

    data class RotateImage(
        override val id: Int,
        val idResTitle: Int,
        var isEnabled: Boolean,
    ) : SettingToggle(id)

    class SettingToggleId
}
