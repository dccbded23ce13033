/*
 * Room DAO for the key-value Config table.
 */
package vn.belvelin.camera.data.dbRoom.dao

import androidx.room.Dao
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import vn.belvelin.camera.data.dbRoom.entities.ConfigRoom

@Dao
abstract interface ConfigDao : BaseDao<ConfigRoom> {
    /**
     * The query has no key filter, so Room returns the table's first row, or null when the table
     * is empty.
     */
    @Query("select * from Config")
    fun getConfigDeleteSD(): ConfigRoom?

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(vararg objects: ConfigRoom)
}
