/*
 * Room entity for MotionSD, one row per pathFile, its primary key, holding a camera serial, a
 * thumbnail path, a timestamp and an upload flag, all nullable.
 */
package vn.belvelin.camera.data.dbRoom.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "MotionSD")
class MotionSDRoom(@PrimaryKey @JvmField val pathFile : String, @JvmField val cameraSerial : String?, @JvmField val thumbPath : String?, @JvmField val timestamp : Long?, @JvmField val isUploaded : Boolean?)
