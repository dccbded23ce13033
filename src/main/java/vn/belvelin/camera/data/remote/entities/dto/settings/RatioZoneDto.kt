/*
 * Gson target for ratio_zone; toRatioZone turns each missing count into 0, so rows 3 without cols
 * gives RatioZone(3, 0).
 */
package vn.belvelin.camera.data.remote.entities.dto.settings

import com.google.gson.annotations.SerializedName

import vn.belvelin.camera.presentation.entities.guardZones.RatioZone

data class RatioZoneDto(
    @SerializedName("rows")
    val rows: Int?,
    @SerializedName("cols")
    val cols: Int?
)

fun RatioZoneDto.toRatioZone() = RatioZone(
    rows = rows ?: 0,
    cols = cols ?: 0
)
