package vn.belvelin.camera.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so this can travel in an Intent or Bundle.
 */
@Parcelize
data class AutoPlayVideo(
    @JvmField var wifiOnly: Boolean,
    // settingId of the chosen auto-play row (0 mobile data and Wi-Fi, 1 Wi-Fi only, 2 never).
    @JvmField var settingId: Int,
    @JvmField var connected: Boolean,
    @JvmField var lock: Boolean,
) : Parcelable {
    fun setLock(batteryLow: Boolean) {
        lock = batteryLow
    }
}
