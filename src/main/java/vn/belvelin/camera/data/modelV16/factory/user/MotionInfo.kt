/*
 * Parcelable motion settings for one camera; every field has a default, with method set to "cloud"
 * unless given.
 */
package vn.belvelin.camera.data.modelV16.factory.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MotionInfo(
    val serial: String = "",
    val hasFeatureVolume: Boolean = false,
    val hasFeatureSdCard: Boolean = false,
    val isDownload: Boolean = false,
    val validTimeStop: Long = 0,
    val method: String = "cloud"
) : Parcelable
