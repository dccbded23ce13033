/*
 * Room DAO for MotionSD rows, one per file path and grouped by camera serial. Callers can look up
 * and delete by path, read a time window for one camera, wipe one camera's rows and bulk insert
 * with replace.
 */
package vn.belvelin.camera.data.dbRoom.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.Completable

import vn.belvelin.camera.data.dbRoom.entities.MotionSDRoom

@Dao
abstract class MotionSDDao : BaseDao<MotionSDRoom>{

    @Query("select * from MotionSD where pathFile=:pathUrl")
    abstract fun findByPath(pathUrl: String) : MotionSDRoom?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAllRooms(vararg array: MotionSDRoom)

    /**
     * BETWEEN includes both bounds, and a row whose timestamp is null never matches.
     */
    @Query("select * from MotionSD where timestamp BETWEEN :startTime AND :endTime and cameraSerial=:cameraSerial")
    abstract fun queryBetween(cameraSerial : String, startTime : Long, endTime : Long) : ArrayList<MotionSDRoom>

    @Query("delete from MotionSD where cameraSerial=:cameraSerial")
    abstract fun deleteByCamera(cameraSerial: String)

    /**
     * The Completable runs the delete only when subscribed, unlike the blocking deleteByCamera.
     */
    @Query("delete from MotionSD where pathFile=:path")
    abstract fun deleteByPath(path: String) : Completable

}
