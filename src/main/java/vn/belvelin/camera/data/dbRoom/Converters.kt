/*
 * Room type converter that stores a Date as its epoch milliseconds, keeping null as null.
 */
package vn.belvelin.camera.data.dbRoom

import androidx.room.TypeConverter

import java.util.Date

object Converters {
    @TypeConverter
    @JvmStatic
    fun dateToLong(date: Date?) : Long? {
        return date?.time
    }
}
