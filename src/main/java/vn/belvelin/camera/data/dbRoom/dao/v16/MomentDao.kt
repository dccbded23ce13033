/*
 * Room DAO for the StreamMoment table, whose rows are scoped by a phone number session and a
 * camera serial. Methods returning Single or Completable run their SQL only when subscribed.
 * deleteAll, updateCameraName and getAll block the calling thread, and Room by default refuses
 * that on the main thread, so they must be called from a background thread.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16

import androidx.room.Dao
import androidx.room.Query

import io.reactivex.Single
import io.reactivex.Completable

import java.util.Date

import vn.belvelin.camera.data.dbRoom.dao.BaseDao
import vn.belvelin.camera.data.dbRoom.entities.MomentRoom

@Dao
abstract interface MomentDao: BaseDao<MomentRoom> {
    /**
     * The window includes the start and excludes the end, so back-to-back windows such as two days
     * never both return the same moment. Results come newest date first and cover only the listed
     * serials.
     */
    @Query("Select * from StreamMoment where phoneNumber = :session AND (momentTime >= :startDate AND momentTime < :endDate) AND (momentSerial IN (:serials)) ORDER BY date DESC")
    fun queryMoments(session:String, startDate : Date, endDate : Date, serials: List<String>) : Single<List<MomentRoom>>

    /**
     * Matches the date column exactly rather than a range, so only moments stored with this exact
     * Date value are returned.
     */
    @Query("Select * from StreamMoment where phoneNumber = :session AND date = :start AND (momentSerial IN (:serials)) ORDER BY momentTime DESC")
    fun queryMomentsInRange(session:String, serials: List<String>, start : Date) : Single<List<MomentRoom>>

    /**
     * Marks every moment stored under this file path as read.
     */
    @Query("update  StreamMoment set is_read=1 where moment_thumb=:path")
    fun markAsReadByPath(path: String) : Completable

    @Query("Delete from StreamMoment where momentThumb = :momentThumb and phoneNumber = :phoneNumber")
    fun deleteByType(momentThumb:Int, phoneNumber: String) : Completable

    /**
     * Clears the moments of every phone number session, not only the current one.
     */
    @Query("delete from StreamMoment")
    fun deleteAll()

    /**
     * Renames every moment of one camera serial.
     */
    @Query("update StreamMoment set moment_name =:name where moment_serial=:serial")
    fun updateCameraName(serial: String, name: String)

    /**
     * Reads the whole table across all sessions with no ordering.
     */
    @Query("select * from StreamMoment")
    fun getAll() : List<MomentRoom>

    /**
     * Emits the first moment of one serial and file path that is not ignored.
     */
    @Query("select * from StreamMoment  WHERE moment_serial =:serial AND moment_thumb =:path AND is_ignore=0")
    fun countMoments(serial: String, path: String) : Single<MomentRoom>
}
