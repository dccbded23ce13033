/*
 * Plain value holder for a nullable serial, month, year and mask.
 */
package vn.belvelin.camera.presentation.entities.sdk

data class SDKCalendarData(
    val serial: String?,
    val month: Int,
    val year: Int,
    val mask: Int,
)
