/*
 * Gson wrapper for an alarm-center reply whose Body holds video entries.
 */
package vn.belvelin.camera.data.model.sdk

import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

data class SDKAlarmCenterDto(@SerializedName("Body") @JvmField var body: SDKBodyVideoDto? = null)
