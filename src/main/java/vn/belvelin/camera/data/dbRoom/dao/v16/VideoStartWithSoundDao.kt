/*
 * Room DAO for VideoStartWithSound rows, adding a lookup by camera serial that returns null when
 * no row is stored.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16

import androidx.room.Dao
import androidx.room.Query

import vn.belvelin.camera.data.dbRoom.dao.BaseDao
import vn.belvelin.camera.data.dbRoom.entities.VideoSoundRoom

@Dao
abstract class VideoStartWithSoundDao : BaseDao<VideoSoundRoom>{

    @Query("select * from VideoStartWithSound where cameraSerial=:serial")
    abstract fun findBySerial(serial: String): VideoSoundRoom?

}
