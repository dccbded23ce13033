/*
 * Models the rows of a profile access list as a sealed hierarchy, where Header and CameraInfo
 * entries share one country code and are handed as a list to the contract's camera access update
 * state.
 */
package vn.belvelin.camera.ui.uac.profile.tabAccess

import com.example.zxing.R

sealed class ProfileAccess {
    /**
     * Declared on the sealed parent, so every Header and CameraInfo instance carries the same
     * value.
     */
    val countryCode = "84"

    data class Header(
        val license: String,
        val phone: String,
        val title: String,
        val paddingTop: Int = R.dimen.dp_32
    ) : ProfileAccess()

    data class CameraInfo(
        val license: String,
        val phone: String,
        val placeId: String,
        val placeName: String,
        val serial: String,
        val cameraName: String,
        val label: String,
        val hasAction: Boolean,
        val actionLabel: String,
        val action: String,
        val createAt: String
    ) : ProfileAccess() {

        /**
         * Falls back to the serial when placeId is empty; for example, placeId "" with serial "A1"
         * yields "A1".
         */
        val placeIdOrSerial: String
            get() = if (placeId.isNotEmpty()) placeId else serial

        val placeNameOrCameraName: String
            get() = if (placeName.isNotEmpty()) placeName else cameraName
    }

    class Action
}
