/*
 * Either wraps one NotificationDetectionModel or is the field-less OnUnknown object, which
 * Parcelize restores as the same singleton instance after unparcelling.
 */
package vn.belvelin.camera.presentation.entities.transfer.camera.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import vn.belvelin.camera.presentation.entities.NotificationDetectionModel

@Parcelize
sealed class NotificationDetectionTf : Parcelable {
    @Parcelize
    object OnUnknown : NotificationDetectionTf()

    @Parcelize
    data class OnNotificationDetectionTf(val md: NotificationDetectionModel) :
        NotificationDetectionTf()
}
