/*
 * Room DAO for per-camera stream banners, looked up by cameraId.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16

import androidx.room.Dao
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import io.reactivex.Observable

import vn.belvelin.camera.data.dbRoom.dao.BaseDao
import vn.belvelin.camera.data.dbRoom.model.v16.camera.RStreamBanner

@Dao
abstract interface StreamBannerDao: BaseDao<RStreamBanner> {
    /**
     * Blocking one-shot read of a camera's banner.
     */
    @Query("select * from StreamBanner where cameraId = :cameraId")
    fun getBannerBySerial(cameraId : String) : RStreamBanner

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(vararg value: RStreamBanner)

    /**
     * The Observable emits again each time the StreamBanner table changes, for as long as it stays
     * subscribed.
     */
    @Query("select * from StreamBanner where cameraId = :cameraId")
    fun observeBanner(cameraId : String) : Observable<RStreamBanner>
}
