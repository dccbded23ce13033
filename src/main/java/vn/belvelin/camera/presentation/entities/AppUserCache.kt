/*
 * Keeps search filter caches per key in an insertion-ordered map and returns either the stored
 * entry or a fresh empty one.
 */
package vn.belvelin.camera.presentation.entities

import javax.inject.Singleton

@Singleton
class AppUserCache {
    // global filters
    val searchCaches: HashMap<UserKeyCache, UserInfoDataSearchCache> = linkedMapOf()

    fun getOrCreateSearchCache(cache: UserKeyCache, type: MomentType): UserInfoDataSearchCache {
        // On a miss the new cache has a zero timestamp and empty lists but is not put into
        // searchCaches, so callers must store it themselves.
        return searchCaches[cache] ?: UserInfoDataSearchCache(
            momentType = type,
            calendarFilter = UserFilterCache.CalendarFilter(0L),
            typeFilters = mutableListOf(),
            cameraFilters = mutableListOf(),
            modeFilters = mutableListOf()
        )
    }
}
