/*
 * Represents one cached user filter choice: a type id, a mode id, a saved timestamp or a camera
 * serial.
 */
package vn.belvelin.camera.presentation.entities

sealed class UserFilterCache {
    data class TypeFilter(val typeId: String) : UserFilterCache()
    data class ModeFilter(val modeId: String) : UserFilterCache()
    data class CalendarFilter(val saveTimeStamp: Long) : UserFilterCache()
    data class CameraFilter(val serial: String) : UserFilterCache()
}
