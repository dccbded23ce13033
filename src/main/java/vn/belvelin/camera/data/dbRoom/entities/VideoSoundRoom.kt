/*
 * Room entity for the VideoSound table: one row per devId, with enabled nullable.
 */
package vn.belvelin.camera.data.dbRoom.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "VideoSound")
class VideoSoundRoom(
    @PrimaryKey
    @JvmField val devId: String,
    @JvmField val enabled: Boolean?
)
