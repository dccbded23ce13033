package vn.belvelin.camera.data.remote.entities.dto.camera

import com.google.gson.annotations.SerializedName
import vn.belvelin.camera.data.model.server.CameraAccount

/**
 * One camera as the server lists it (home list, places, streaming info); Gson leaves a field null
 * when its key is missing.
 */
data class CameraDto(
    @SerializedName("serial") var serial: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("is_permission_none") var isPermissionNone: Boolean? = null,
    @SerializedName("status") var status: Int? = null,
    @SerializedName("is_basic") var isBasic: Boolean? = null,
    @SerializedName("banner_home") var bannerHome: Boolean? = null,
    @SerializedName("livestream_info") var livestreamInfo: LiveStreamInfoDto? = null,
    @SerializedName("account") var account: CameraAccount? = null,
    @SerializedName("image_info") var imageInfo: MotionImageDto? = null,
    @SerializedName("feature_info") var featureInfo: FeatureInfoDto? = null
)
