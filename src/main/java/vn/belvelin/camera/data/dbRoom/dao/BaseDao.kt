/*
 * Generic Room DAO that entity DAOs extend for shared writes. Both insert methods replace any row
 * with the same primary key instead of failing, and delete matches rows by primary key.
 */
package vn.belvelin.camera.data.dbRoom.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface BaseDao<T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg objects: T)
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(entities: List<@JvmSuppressWildcards T>)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(entities: List<@JvmSuppressWildcards T>)
    @Delete
    fun delete(vararg objects: T)
}
