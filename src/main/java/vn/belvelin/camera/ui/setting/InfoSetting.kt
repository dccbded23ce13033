package vn.belvelin.camera.ui.setting

import android.os.Parcelable
import ftel.cmr.camera.R
import kotlinx.parcelize.Parcelize

/**
 * Parcelable bundle of one camera's settings context; every field has a default so an empty
 * instance can be built. description is a string resource id, not text.
 */
@Parcelize
data class InfoSetting(
    @JvmField var serial: String = "",
    var isOwner: Boolean = false,
    var isIq: Boolean = false,
    var isFaceDetect: Boolean = false,
    var permission: Int = 1,
    var isBasic: Boolean = false,
    var productCode: String = "",
    var placeName: String = "",
    var cameraName: String = "",
    var wifiName: String = "",
    val description: Int = R.string.strings_download_qr_code_descriptions,
    var hasFeatureSdCard: Boolean = false,
    val hasFeatureHardReset: Boolean = false,
    // The camera information screen lists the scan-QR row (the way to the QR code screen) when
    // this is -1; nothing sets another value.
    @JvmField val type: Int = -1
) : Parcelable
