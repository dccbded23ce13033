package vn.belvelin.camera.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so this can travel in an Intent or Bundle.
 */
@Parcelize
data class AutoPlayVideo(
    var isNetworkTypeWifi: Boolean,
    // settingId of the chosen auto-play row (0 mobile data and Wi-Fi, 1 Wi-Fi only, 2 never).
    var modeAutoPlayPref: Int,
    var isConnected: Boolean,
    var isBatteryLow: Boolean,
) : Parcelable {
    fun setLock(batteryLow: Boolean) {
        isBatteryLow = batteryLow
    }
}
