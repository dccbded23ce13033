/*
 * A Parcelable sealed type with a field-less Unknown case and one data case carrying an owner
 * flag, a serial and a FeatureInfo.
 */
package vn.belvelin.camera.presentation.entities.transfer.camera.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import vn.belvelin.camera.lib.video3.entities.FeatureInfo

@Parcelize
sealed class SettingTf : Parcelable {
    @Parcelize
    object Unknown : SettingTf()

    /**
     * FeatureInfo must be a type Parcelize can write for this case to compile.
     */
    @Parcelize
    data class OnFromLiveStreaming (
        val owner: Boolean,
        val serial: String,
        val featureInfo: FeatureInfo
    ) : SettingTf()
}
