/*
 * Parcelable pair of a playing video path and a moment list, both empty by default.
 */
package vn.belvelin.camera.presentation.entities.transfer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InformationMomentParcelable(
    val pathVideoPlaying: String = "",
    val videoMoments: List<Parcelable> = emptyList()
) : Parcelable
