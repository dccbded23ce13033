/*
 * Pairs a string id with an integer type, integer data and a flag.
 */
package vn.belvelin.camera.presentation.entities

data class CalendarDataType(
    val id: String,
    val nameType: Int,
    val data: Int,
    val isHas247: Boolean
)
