/*
 * Gson model holding the face, human and motion detection settings; a block the JSON leaves out
 * stays null.
 */
package vn.belvelin.camera.data.remote.entities.dto

import com.google.gson.annotations.SerializedName

class DetectionDTO {
    @SerializedName("faceDetect")
    val faceDetect: DetectionInfoDTO? = null

    @SerializedName("humanDetect")
    val humanDetect: DetectionInfoDTO? = null

    @SerializedName("motionDetect")
    val motionDetect: DetectionInfoDTO? = null

}
