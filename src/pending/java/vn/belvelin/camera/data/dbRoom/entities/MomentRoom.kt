package vn.belvelin.camera.data.dbRoom.entities

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import java.util.Date

/**
 * momentSerial is the primary key, so a second moment with the same serial replaces the first.
 */
@Entity(tableName = "StreamMoment")
data class MomentRoom(val momentName: String?,
                      val date: Date?,
                      val momentThumb: String?,
                      val momentType: Int,
                      val momentTime: String?,
                      @PrimaryKey
                      val momentSerial: String?,
                      val phoneNumber: String?,
                      val isRead: Int,
                      val isIgnore:Int) {
    /**
     * Not persisted; holds a position in memory only.
     */
    @Ignore
    var position: Int = 0
}
