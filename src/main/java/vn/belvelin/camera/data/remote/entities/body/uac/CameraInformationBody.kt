/*
 * Gson request body pairing a camera serial with a nullable list of sharer entries.
 */
package vn.belvelin.camera.data.remote.entities.body.uac

import com.google.gson.annotations.SerializedName

data class CameraInformationBody(
    @SerializedName("serial")
    val serial: String?,
    @SerializedName("sharers")
    val sharers: List<SharerInfoBody>?
)
