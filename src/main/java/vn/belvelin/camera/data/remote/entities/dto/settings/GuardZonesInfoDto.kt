/*
 * Gson target for zone_info; each field may be null, and toGuardZones replaces nulls with
 * defaults.
 */
package vn.belvelin.camera.data.remote.entities.dto.settings

import com.google.gson.annotations.SerializedName

data class GuardZonesInfoDto(
    @SerializedName("is_guard")
    val isGuard: Boolean?,
    @SerializedName("active_zone")
    val activeZone: List<Int>?,
    @SerializedName("ratio_zone")
    val ratioZone: RatioZoneDto?
)
