/*
 * Sealed Parcelable state for auto-detection settings: either an unknown placeholder or a case
 * that bundles an InfoSetting with two feature flags.
 */
package vn.belvelin.camera.presentation.entities.transfer.camera.settings

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import vn.belvelin.camera.ui.setting.InfoSetting

@Parcelize
@Keep
sealed class AutoDetectionTf: Parcelable {
    @Keep
    @Parcelize
    object OnUnknown: AutoDetectionTf()
    @Keep
    @Parcelize
    data class OnAutoDetectionTf(val infoSetting: InfoSetting, val guardZones: Boolean, val hasFeatureFaceRecognise: Boolean):
        AutoDetectionTf()
}
