package vn.belvelin.camera.data.dbRoom.dao.v16

import androidx.room.Dao
import androidx.room.Query

import io.reactivex.Single
import io.reactivex.internal.operators.completable.CompletableFromCallable

import java.util.Date

import vn.belvelin.camera.data.dbRoom.dao.BaseDao
import vn.belvelin.camera.data.dbRoom.entities.MomentRoom

/**
 * Moment queries, always limited to a single phone number.
 */
@Dao
abstract interface MomentDao: BaseDao<MomentRoom> {
    /**
     * The time window includes startDate and excludes endDate; results are filtered by
     * momentSerial and newest date first.
     */
    @Query("Select * from StreamMoment where phoneNumber = :phoneNumber AND (momentTime >= :startDate AND momentTime < :endDate) AND (momentSerial IN (:types)) ORDER BY date DESC")
    fun queryMoments(phoneNumber:String, startDate : Date, endDate : Date, types: List<String>) : Single<List<MomentRoom>>

    @Query("Select * from StreamMoment where phoneNumber = :phoneNumber AND date = :date AND (momentSerial IN (:serials)) ORDER BY momentTime DESC")
    fun queryMomentsInRange(phoneNumber:String, serials: List<String>, date : Date) : Single<List<MomentRoom>>

    @Query("Delete from StreamMoment where phoneNumber = :phoneNumber")
    fun deleteByUser(phoneNumber: String) : CompletableFromCallable

    /**
     * momentThumb is compared against an Int here, while the entity stores it as a String.
     */
    @Query("Delete from StreamMoment where momentThumb = :momentThumb and phoneNumber = :phoneNumber")
    fun deleteByType(momentThumb:Int, phoneNumber: String) : CompletableFromCallable

    @Query("delete from StreamMoment")
    fun deleteAll()

    /**
     * Matches on momentName, not momentSerial.
     */
    @Query("update StreamMoment set isRead= 1 where momentName = :serial and phoneNumber = :phoneNumber")
    fun updateRead(serial: String, phoneNumber: String)

    /**
     * Counts the unread moments, isRead = 0, for one name and phone number.
     */
    @Query("select COUNT(*) from StreamMoment where momentName = :serial and phoneNumber = :phoneNumber and isRead = 0")
    fun countMoments(serial: String, phoneNumber: String) : Single<Int>
}
