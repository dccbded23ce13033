package vn.belvelin.camera.data.remote.entities.dto.settings

import com.google.gson.annotations.SerializedName

import vn.belvelin.camera.presentation.entities.guardZones.GuardZones
import vn.belvelin.camera.presentation.entities.guardZones.GuardZonesInfo
import vn.belvelin.camera.presentation.entities.guardZones.RatioZone

/**
 * Every field is nullable because Gson leaves absent JSON keys null; toGuardZones supplies the
 * defaults.
 */
data class GuardZonesDto(
    @SerializedName("zone_info")
    val settingCameraGuardZonesInfo: GuardZonesInfoDto?,
    @SerializedName("is_detect_motion")
    val isDetectMotion: Boolean?
)

fun GuardZonesDto.toGuardZones() = GuardZones(
    info = settingCameraGuardZonesInfo?.let {
        /**
         * A missing zone_info yields GuardZonesInfo() defaults, while a present one fills each
         * absent field with false, empty or a 0x0 ratio.
         */
        GuardZonesInfo(
            guard = it.isGuard ?: false,
            activeZones = it.activeZone ?: arrayListOf(),
            ratioZone = it.ratioZone?.toRatioZone() ?: RatioZone(0,0)
        )
    } ?: GuardZonesInfo(),
    isDetectMotion = isDetectMotion ?: false
)
