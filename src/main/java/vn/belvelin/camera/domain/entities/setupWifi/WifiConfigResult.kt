/*
 * Groups the Wi-Fi setup result types under one sealed parent; only WifiSettedInfo is parcelable,
 * while the other types are plain data holders for status, troubleshooting content and
 * reconfiguration menu rows.
 */
package vn.belvelin.camera.domain.entities.setupWifi

import android.os.Parcelable
import android.text.SpannableStringBuilder
import com.example.zxing.R
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize on this sealed holder generates nothing itself; only nested types marked Parcelize are
 * parcelable.
 */
@Parcelize
sealed class WifiConfigResult: Parcelable {
    /**
     * Gson maps the JSON keys serial and is_wifi onto these fields, and both fields are private.
     */
    data class WifiConfigStatus(
        @SerializedName("serial") private val serial: String?,
        @SerializedName("is_wifi") private var isWifi: Boolean,
    )

    @Parcelize
    data class WifiSettedInfo(
        val serial: String?,
        val wifiName: String?,
        val hasHardReset: Boolean,
        val isOnline: Boolean,
    ): Parcelable

    /**
     * Both header and ins are untyped lists, so callers must cast their items.
     */
    data class WifiConfigTroubleshootIns(
        val isSendWifiInfoSuccess: Boolean?,
        val isHardReset: Boolean?,
        val header: ArrayList<*>,
        val ins: List<*>
    )

    data class TroubleshotContent(
        val id: Int?,
        val isShowHeaderStep: Boolean?,
        val isHasHeaderContent: Boolean?,
        val isClickable: Boolean?,
        val headerStepText:String?,
        val type: Int?,
        val content: SpannableStringBuilder?
    )

    /**
     * navRightIcon defaults to the arrow drawable from the imported R class.
     */
    data class SettingCameraReconfig(
        val id: Int?,
        val title: String,
        val description: String,
        val headerIcon: Int,
        val navRightIcon: Int = R.drawable.ic_arrow_right,
        val isShowBotLine: Boolean,
    )
}
