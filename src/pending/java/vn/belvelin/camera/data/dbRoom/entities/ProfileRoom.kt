package vn.belvelin.camera.data.dbRoom.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import vn.belvelin.camera.utils.SharedPref

/**
 * Profile row; its defaults describe a family profile with permission -1 and mode 1.
 */
@Entity(tableName = "UserProfile")
data class ProfileRoom(@PrimaryKey
                       @ColumnInfo(name = "id_user_profile")
                       val idUserProfile: String = "",
                  @ColumnInfo(name = "character_avatar")
                  val characterAvatar: String = "F",
                  @ColumnInfo(name = "color_code")
                  val colorCode: String = "#5FD378",
                  @ColumnInfo(name = "name")
                  val name: String = "Family",
                  @ColumnInfo(name = "permission")
                  val fkIdPermission: Int = -1,
                  @ColumnInfo(name = "fk_id_mode_profile")
                  val fkIdModeProfile: Int = 1,
                  @ColumnInfo(name = "user_active")
                  var userActive: Boolean = false,
                  @ColumnInfo(name = "is_rename")
                  val isRename: Boolean = false,
                  @ColumnInfo(name = "phone_number")
                  val phoneNumber: String = SharedPref.getAuthUserPhone(),
                  @ColumnInfo(name = "id_place")
                  var placeId:String = "")
