package vn.belvelin.camera.data.dbRoom.dao

import androidx.room.Dao
import androidx.room.Query

import vn.belvelin.camera.data.dbRoom.entities.ConfigRoom

/**
 * Returns the Config rows; the return type holds a single row.
 */
@Dao
abstract interface ConfigDao : BaseDao<ConfigRoom> {
    @Query("select * from Config")
    fun findConfig(): ConfigRoom
}
