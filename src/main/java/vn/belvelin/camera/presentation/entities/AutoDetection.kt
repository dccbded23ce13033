/*
 * Sealed state for detection settings, pairing an InfoSetting with guard-zone and face-recognition
 * flags.
 */
package vn.belvelin.camera.presentation.entities

import vn.belvelin.camera.ui.setting.InfoSetting

sealed class AutoDetection(
    open val infoSetting: InfoSetting,
    open val guardZones: Boolean,
    open val hasFeatureFaceRecognise:Boolean
) {
    /**
     * Shared placeholder built from a default InfoSetting with both flags false; UnKnown is not a
     * data class, so equality with instance is by identity.
     */
    class UnKnown : AutoDetection(InfoSetting(), false, false) {
        companion object {
            @JvmField
            val instance = UnKnown()
        }
    }

    data class OnAutoDetection(
        override val infoSetting: InfoSetting,
        override val guardZones: Boolean,
        override val hasFeatureFaceRecognise: Boolean
    ) : AutoDetection(infoSetting, guardZones,hasFeatureFaceRecognise)

}
