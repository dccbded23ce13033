/*
 * Gson model for a Body object that lists motion videos under VideoArray.
 */
package vn.belvelin.camera.data.model.sdk

import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

data class SDKBodyVideoDto(@SerializedName("VideoArray") @JvmField var videoArrays: List<SDKMotionDto>? = null)
