/*
 * Room entity for the StreamMoment table, one saved moment per row. momentSerial is the primary
 * key, so BaseDao's replacing insert overwrites any moment already stored for the same serial.
 */
package vn.belvelin.camera.data.dbRoom.entities

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import java.util.Date

@Entity(tableName = "StreamMoment")
data class MomentRoom(@JvmField val momentName: String?,
                      @JvmField val date: Date?,
                      @JvmField val momentThumb: String?,
                      @JvmField val momentType: Int,
                      @JvmField val momentTime: String?,
                      @PrimaryKey
                      @JvmField val momentSerial: String?,
                      @JvmField val phoneNumber: String?,
                      @JvmField val isRead: Int,
                      @JvmField val isIgnore:Int) {
    /**
     * A moment saved on this phone: new rows start unread and not ignored.
     */
    constructor(cmrName: String?, dateCreate: Date?, pathData: String?, type: Int, time: String?, serial: String?, teamId: String?) :
            this(cmrName, dateCreate, pathData, type, time, serial, teamId, 0, 0)

    @Ignore
    @JvmField
    var position: Int = 0
}
