/*
 * Guard flag, active zone numbers and zone ratio; the no-argument constructor gives an all-off
 * default.
 */
package vn.belvelin.camera.presentation.entities.guardZones

data class GuardZonesInfo(
    val guard: Boolean,
    val activeZones: List<Int>,
    val ratioZone: RatioZone
) {
    constructor() : this(false, ArrayList(), RatioZone(0, 0))
}
