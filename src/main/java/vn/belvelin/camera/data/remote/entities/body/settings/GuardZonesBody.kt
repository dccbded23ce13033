/*
 * Request body pairing a serial with two integer lists for active zones and zone dimensions.
 */
package vn.belvelin.camera.data.remote.entities.body.settings

import com.google.gson.annotations.SerializedName

/**
 * activeZone and serial are mutable and nullable, while zoneDimension is a required, non-null
 * ArrayList.
 */
data class GuardZonesBody(
    @SerializedName("active_zone")
    var activeZone: List<Int>?,

    @SerializedName("serial")
    var serial: String?,

    @SerializedName("zone_dimension")
    val zoneDimension: ArrayList<Int>
)
