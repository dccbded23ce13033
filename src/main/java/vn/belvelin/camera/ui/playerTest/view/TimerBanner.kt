package vn.belvelin.camera.ui.playerTest.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the live banner shows: the camera title, the time of the frame shown (epoch seconds) and
 * which of the talk and pan-tilt buttons the camera offers.
 */
@Parcelize
data class TimerBanner(
    val title: String = "",
    val time: Long = 0L,
    val hasPushToTalk: Boolean = false,
    val hasPanTilt: Boolean = false,
) : Parcelable
