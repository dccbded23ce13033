package vn.belvelin.camera.data.dbRoom.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Key-value config row; the value column is named foreverModeMillis.
 */
@Entity(tableName = "Config")
data class ConfigRoom(
    @PrimaryKey
    @ColumnInfo(name = "key")
    val key: String,
    @ColumnInfo(name = "foreverModeMillis")
    val value: Long?,
    @ColumnInfo(name = "phoneNumber")
    val phoneNumber: String?)
