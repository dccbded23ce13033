/*
 * Sealed Parcelable hierarchy with a single parameterless subtype that carries no data.
 */
package vn.belvelin.camera.presentation.entities.resultExtra

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class AppSettingResultExtra : Parcelable {
    @Parcelize
    object OnChangedDisturbSchedule : AppSettingResultExtra()

}
