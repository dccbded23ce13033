/*
 * Parcelable sound state; hasSound can change, while hasPermissionUpdate stays fixed.
 */
package vn.belvelin.camera.data.model.local.soundConfig

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SoundConfig(
    var hasSound: Boolean,
    val hasPermissionUpdate: Boolean
) : Parcelable
