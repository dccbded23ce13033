/*
 * Groups a moment type and one calendar filter with lists of type, mode and camera filters for a
 * cached search.
 */
package vn.belvelin.camera.presentation.entities

data class UserInfoDataSearchCache(
    val momentType: MomentType,
    val calendarFilter: UserFilterCache.CalendarFilter,
    val typeFilters: List<UserFilterCache.TypeFilter>,
    val modeFilters: List<UserFilterCache.ModeFilter>,
    val cameraFilters: List<UserFilterCache.CameraFilter>,
)
