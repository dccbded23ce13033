/*
 * Declares one Parcelable result case, OnMessage, which carries no data.
 */
package vn.belvelin.camera.presentation.entities.resultExtra

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class HomeExceedDeviceResultExtra : Parcelable {
    @Parcelize
    object OnMessage : HomeExceedDeviceResultExtra()
}
