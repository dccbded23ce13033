/*
 * Models a guard zone setting with an id, width, height, row and column counts, and a mutable
 * active flag.
 */
package vn.belvelin.camera.presentation.entities.camera.setting

sealed class GuardZones(open val id: Int) {
    data class Normal(
        override val id: Int,
        val guardZoneWidth: Int,
        val guardZoneHeight: Int,
        val numRow: Int,
        val numColumn: Int,
        var active: Boolean = false
    ) : GuardZones(id)
}
