/*
 * Kotlin Room entity for LastView rows. @JvmField exposes each property as a plain public field,
 * so Java code and Room read it directly. A secondary constructor fills all four fields from a
 * timestamp, serial, pathfile and teamId, storing teamId in phoneNumber.
 */
package vn.belvelin.camera.data.dbRoom.model.v16.camera

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Last picture seen of a camera, keyed by its serial: the thumbnail path, when it was taken and
 * the phone number of the user who saw it.
 */
@Entity(tableName = "LastView")
class RLastViewV2() {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "last_view_serial")
    @JvmField
    var serial: String? = null

    @ColumnInfo(name = "thumb")
    @JvmField
    var thumb: String? = null

    /**
     * Stays 0 when the object is built with the empty constructor.
     */
    @ColumnInfo(name = "time_created_at")
    @JvmField
    var timeCreatedAt: Long = 0

    @ColumnInfo(name = "phone_number")
    @JvmField
    var phoneNumber: String? = null

    constructor(timestampCreate: Long, serial: String?, pathfile: String?, teamId: String?) : this() {
        this.timeCreatedAt = timestampCreate
        this.serial = serial
        this.thumb = pathfile
        this.phoneNumber = teamId
    }
}
