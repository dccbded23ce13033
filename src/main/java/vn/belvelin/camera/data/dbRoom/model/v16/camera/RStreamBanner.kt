/*
 * Room entity that stores one stream banner per camera serial and stream type; the composite
 * primary key lets one serial hold a separate banner for each typeStream.
 */
package vn.belvelin.camera.data.dbRoom.model.v16.camera

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "StreamBanner", primaryKeys = ["serial_banner_stream", "type_banner_stream"])
data class RStreamBanner(
    @ColumnInfo(name = "serial_banner_stream")
    @JvmField val serial: String,
    @JvmField val isShow: Boolean,
    @JvmField val content: String,
    @JvmField val btnLabel: String,
    @JvmField val btnAction: String,
    @ColumnInfo(name = "type_banner_stream")
    @JvmField val typeStream: Int,
    @JvmField val timeDismiss: Long
)
