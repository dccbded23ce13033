/*
 * Describes one camera moment as Gson reads it from the server, with every field nullable and
 * defaulting to null. The converters in MomentDtoKt read method to choose between an SD-card
 * moment and a motion moment. They read feature flags through toFeatureInfo and volume permission
 * through permission.
 */
package vn.belvelin.camera.data.remote.entities.dto.moments

import com.google.gson.annotations.SerializedName
import vn.belvelin.camera.data.remote.entities.dto.FamiliarDataDTO
import vn.belvelin.camera.data.remote.entities.dto.PermissionInfoDto
import vn.belvelin.camera.data.remote.entities.dto.camera.FeatureInfoDto
import vn.belvelin.camera.data.remote.entities.dto.camera.toFeatureInfo
import vn.belvelin.camera.lib.video3.entities.FeatureInfo

/**
 * isRead arrives as an Int, and the converters treat only the value 1 as read. momentObjBackup
 * lists extra object keys kept alongside momentObj.
 */
data class MomentDto(
    @SerializedName("serial") val serial: String?= null,
    @SerializedName("moment_obj") val momentObj: String?= null,
    @SerializedName("moment_type") val momentType: String?= null,
    @SerializedName("start_time") val startTime: Long?= null,
    @SerializedName("is_picture") val isPicture: Boolean?= null,
    @SerializedName("is_video") val isVideo: Boolean?= null,
    @SerializedName("is_read") val isRead: Int?= null,
    @SerializedName("camera_name") val cameraName: String?= null,
    @SerializedName("familiar_data") val familiarData: FamiliarDataDTO?= null,
    @SerializedName("is_download") val isDownload: Boolean?= null,
    @SerializedName("start_search_interval") val startSearchInterval: Int?= null,
    @SerializedName("end_search_interval") val endSearchInterval: Int?= null,
    @SerializedName("duration") val duration: Int?= null,
    @SerializedName("moment_obj_backup") val momentObjBackup: List<String>?= null,
    @SerializedName("method") val method : String?= null,
    @SerializedName("features") val features: FeatureInfoDto?= null,
    @SerializedName("permission") val permission: PermissionInfoDto?= null,
    @SerializedName("moment_time_str") val momentTimeStr: String?= null,
    @SerializedName("moment_obj_video") val momentObjVideo: String?= null,
    @SerializedName("area_id") val areaId: String?= null,
    @SerializedName("time_debug") val timeDebug: String?= null,
    @SerializedName("valid_time") val validTime: Long?= null,
    @SerializedName("description")  val description: String?= null,
){
    // Delegates to the FeatureInfoDto extension on features, which may be null here. Both
    // converters call it to read hasFeatureVolume.
    fun  toFeatureInfo() : FeatureInfo{
       return features.toFeatureInfo()
    }
    // toMoment matches SD_CARD against method exactly and case-sensitively. Any other value,
    // including null, leads to the motion branch.
    object Method{
        const val SD_CARD = "sd"
    }
}
