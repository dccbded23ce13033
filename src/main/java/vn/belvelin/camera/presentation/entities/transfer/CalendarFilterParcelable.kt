/*
 * Carries serials, an SDK flag, a result key and a selected timestamp as one Parcelable.
 */
package vn.belvelin.camera.presentation.entities.transfer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CalendarFilterParcelable(
    val serials: List<String>,
    val isGetSDK: Boolean,
    val keyResult: String,
    val selectedTimestamp: Long
) : Parcelable
