package vn.belvelin.camera.data.dbRoom.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Keyed by file path.
 */
@Entity(tableName = "MotionSD")
class MotionSDRoom(@PrimaryKey val pathFile : String, val cameraSerial : String?, val thumbPath : String?, val timestamp : Long?, val isUploaded : Boolean?)
