package vn.belvelin.camera.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so this can travel in an Intent or Bundle.
 */
@Parcelize
data class AutoPlayVideo(
    var isNetworkTypeWifi: Boolean,
    var modeAutoPlayPref: Int,
    var isConnected: Boolean,
    var isBatteryLow: Boolean,
) : Parcelable
