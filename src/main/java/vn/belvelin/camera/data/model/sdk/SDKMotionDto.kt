/*
 * Gson model for one recorded video entry: start and stop times, index file, picture flag, storage
 * bucket and size, all nullable with null defaults.
 */
package vn.belvelin.camera.data.model.sdk

import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

data class SDKMotionDto(
    @SerializedName("StartTime") @JvmField var startTime: String? = null,
    @SerializedName("IndexFile") @JvmField var indexFile: String? = null,
    @SerializedName("StopTime") @JvmField var stopTime: String? = null,
    @SerializedName("PicFlag") val picFlag: Int? = null,
    @SerializedName("StorageBucket") val storageBucket: String? = null,
    @SerializedName("VideoSize") val videoSize: Long? = null
)
