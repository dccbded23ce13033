/*
 * Holds moment search criteria: a moment type, start and end times in epoch seconds, lists of
 * type, mode and camera-serial strings, and a retry count. An endTime of 0 means no end is set,
 * and several methods then use the current time instead. defaultEndTime, cacheSynced and
 * sdCardEndTime are not parceled and are not compared in equals or hashCode. setEndTime writes
 * sdCardEndTime, which getSafeStartTime and isExhausted compare with getEffectiveEnd and the retry
 * count.
 */
package vn.belvelin.camera.presentation.entities

import android.os.Parcelable

import com.example.zxing.R
import com.google.gson.Gson

import java.sql.Timestamp
import java.util.Date

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import vn.belvelin.camera.utils.date.DateUtils

@Parcelize
class Filter(val momentType: MomentType = MomentType.LiveStreaming, var startTime: Long = DateUtils.currentEpochSeconds(),
                  var endTime: Long = 0,
                  val filterTypes: MutableList<String> = ArrayList(),
                  val filterModes: MutableList<String> = ArrayList(),
                  val filterSerials: MutableList<String> = ArrayList(),
                  var retries: Int = 0) : Parcelable {

    /**
     * Fallback end used by getEffectiveEnd when endTime is 0; it is back to 0 after unparceling.
     */
    @IgnoredOnParcel
    var defaultEndTime: Long = 0

    @IgnoredOnParcel
    var cacheSynced = false

    /**
     * Reset to the current time after unparceling; only setEndTime(null) makes it null, and the
     * later !! reads then throw NullPointerException.
     */
    @IgnoredOnParcel
    var sdCardEndTime: Long? = DateUtils.currentEpochSeconds()


    /**
     * Takes the day of startTime(), parses that date at 00:00:00 with Timestamp.valueOf in the
     * default time zone, and divides by 1000, so the result is in seconds.
     */
    fun getStartOfDayMillis(): Long {
        return Timestamp.valueOf(
                DateUtils.formatEpochSeconds("yyyy-MM-dd 00:00:00", startTime())
        ).time / 1000L
    }

    fun getEndOrNow() = if (hasEndTime()) endTime else DateUtils.currentEpochSeconds()

    fun ensureStartTime(): Long {
        // Values below 1000 count as unset and are replaced by the current time.
        if (startTime < 1000)
            startTime = DateUtils.currentEpochSeconds()
        return startTime
    }

    /**
     * With endTime 200000 this gives 200000 - 1 - 86400 = 113599, one day and one second earlier.
     */
    fun getEffectiveEnd() = if (endTime != 0L) endTime - 1 - 86400 else defaultEndTime

    fun hasFilters(): Boolean {
        return filterTypes.size > 0 || filterModes.size > 0 || hasEndTime() || filterSerials.isNotEmpty()
    }

    override fun hashCode(): Int {
        var result = momentType.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + filterTypes.hashCode()
        result = 31 * result + filterModes.hashCode()
        result = 31 * result + filterSerials.hashCode()
        result = 31 * result + retries
        return result
    }

    fun resetStartTime() {
        // Both startTime() calls give endTime when set, else now; setEndTime only updates
        // sdCardEndTime and leaves endTime unchanged.
        startTime = startTime()
        setEndTime(startTime())
        retries = 0
    }

    /**
     * Stores this filter in the user's search cache, only once per instance.
     */
    fun putInCache(userManager: AppUserCache, key: UserKeyCache) {
        // The flag is set before the key check, so a key that is neither Camera nor Place still
        // blocks every later write.
        if (!cacheSynced) {
            cacheSynced = true
            if (key is UserKeyCache.Camera) {
                userManager.searchCaches.put(key, UserInfoDataSearchCache(MomentType.LiveStreaming,
                        UserFilterCache.CalendarFilter(endTime), toTypeFilters(), toModeFilters(), toCameraFilters()))
            } else if (key is UserKeyCache.Place) {
                userManager.searchCaches.put(key, UserInfoDataSearchCache(MomentType.Moments,
                        UserFilterCache.CalendarFilter(endTime), toTypeFilters(), toModeFilters(), toCameraFilters()))
            }
        }
    }

    fun setEndTime(endTime: Long?) {
        // A null argument stores null; 0 stores the current endTime if it is set and not in the
        // future, otherwise now; any other value is stored as given.
        val notNull = endTime ?: 0
        this.sdCardEndTime = if (endTime != null && notNull == 0L) {
            val currentSeconds = DateUtils.currentEpochSeconds()
            if (this.endTime != 0L && this.endTime <= currentSeconds)
                this.endTime
            else currentSeconds
        } else endTime
    }

    fun startTime(): Long {
        return if (hasEndTime()) {
            endTime
        } else {
            DateUtils.currentEpochSeconds()
        }
    }

    fun getSafeStartTime(): Long {
        if (retries >= 3)
            return getEffectiveEnd()

        val newest = sdCardEndTime!!
        val reviously = getEffectiveEnd()
        // Returns the later of getEffectiveEnd and sdCardEndTime minus 12 hours: with
        // sdCardEndTime 100000 and an effective end of 0 it gives 56800.
        return if (reviously > newest - 3600 * 12L) {
            reviously
        } else {
            newest - 3600 * 12L
        }
    }

    fun getStartDate(): Date {
        return DateUtils.dateFromEpochSeconds(if (hasEndTime()) endTime else DateUtils.currentEpochSeconds() + 86400 - 1)
    }

    fun hasEndTime(): Boolean {
        return endTime != 0L
    }

    fun isAutoMode(): Boolean {
        return filterModes.size == 1 && filterModes[0] == "auto"
    }

    fun isManualMode(): Boolean {
        return filterModes.size == 1 && filterModes[0] == "manual"
    }

    fun isPictureOnly(): Boolean {
        return filterTypes.size == 1 && filterTypes[0] == "picture"
    }

    fun isVideoOnly(): Boolean {
        return filterTypes.size == 1 && filterTypes[0] == "video"
    }

    fun getEmptyIcon() = if (hasFilters()) R.drawable.ic_filter_empty_dark
    else R.drawable.ic_status_nodata_available

    /**
     * With endTime 200000, giving an effective end of 113599, an sdCardEndTime of 113599 already
     * counts as exhausted, as does any retry count of 3 or more.
     */
    fun isExhausted() = sdCardEndTime!! <= getEffectiveEnd() || retries >= 3

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Filter

        if (momentType != other.momentType) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (filterTypes != other.filterTypes) return false
        if (filterModes != other.filterModes) return false
        if (filterSerials != other.filterSerials) return false
        if (retries != other.retries) return false

        return true
    }

    override fun toString(): String {
        return Gson().toJson(this)
    }
}
