package vn.belvelin.camera.data.dbRoom.dao

import androidx.room.Dao
import androidx.room.Query

import io.reactivex.internal.operators.completable.CompletableFromCallable

import vn.belvelin.camera.data.dbRoom.entities.MotionSDRoom

/**
 * Cache of motion files, keyed by file path.
 */
@Dao
abstract class MotionSDDao : BaseDao<MotionSDRoom>{

    /**
     * Returns null when no row has this path.
     */
    @Query("select * from MotionSD where pathFile=:path")
    abstract fun findByPath(path: String) : MotionSDRoom?

    @Query("select * from MotionSD where timestamp BETWEEN :startTime AND :endTime and cameraSerial=:cameraSerial")
    abstract fun queryBetween(cameraSerial : String, startTime : Long, endTime : Long) : ArrayList<MotionSDRoom>

    /**
     * Removes every motion file row for one camera.
     */
    @Query("delete from MotionSD where cameraSerial=:cameraSerial")
    abstract fun deleteByCamera(cameraSerial: String)

    @Query("delete from MotionSD where pathFile=:path")
    abstract fun deleteByPath(path: String) : CompletableFromCallable

}
