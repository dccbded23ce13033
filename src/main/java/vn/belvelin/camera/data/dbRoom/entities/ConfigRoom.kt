package vn.belvelin.camera.data.dbRoom.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Key-value config row, one per key.
 */
@Entity(tableName = "Config")
data class ConfigRoom(
    @PrimaryKey
    @ColumnInfo(name = "key")
    @JvmField val key: String,
    @ColumnInfo(name = "value")
    @JvmField val value: Long?,
    @ColumnInfo(name = "phone_number")
    @JvmField val phoneNumber: String?)
