/*
 * Room entity for stored user profiles, with mappers to the UI's ProfileCompany and the in-memory
 * UserProfile. The userActive flag marks the current profile and drives how it is shown, and
 * placeId holds that profile's chosen place.
 */
package vn.belvelin.camera.data.dbRoom.entities

import android.view.View
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.example.zxing.R
import vn.belvelin.camera.data.modelV16.factory.user.UserProfile
import vn.belvelin.camera.domain.entities.user.ProfileCompany
import vn.belvelin.camera.utils.SharedPref

/**
 * Every column has a default, so a bare constructor call gives a profile with an empty id,
 * permission -1 and mode 1. Its phone number is read from SharedPref each time an instance is
 * built.
 */
@Entity(tableName = "UserProfile")
data class ProfileRoom(@PrimaryKey
                       @ColumnInfo(name = "id_user_profile")
                       @JvmField val idUserProfile: String = "",
                  @ColumnInfo(name = "character_avatar")
                  @JvmField val characterAvatar: String = "F",
                  @ColumnInfo(name = "color_code")
                  @JvmField val colorCode: String = "#5FD378",
                  @ColumnInfo(name = "name")
                  @JvmField val name: String = "Family",
                  @ColumnInfo(name = "fk_id_permission")
                  @JvmField val fkIdPermission: Int = -1,
                  @ColumnInfo(name = "fk_id_mode_profile")
                  @JvmField val fkIdModeProfile: Int = 1,
                  @ColumnInfo(name = "user_active")
                  @JvmField var userActive: Boolean = false,
                  @ColumnInfo(name = "is_rename")
                  @JvmField val isRename: Boolean = false,
                  @ColumnInfo(name = "phone_number")
                  @JvmField val phoneNumber: String = SharedPref.getAuthUserPhone(),
                  @ColumnInfo(name = "place_id")
                  @JvmField var placeId:String = "")

/**
 * userActive picks three values: View.VISIBLE or GONE, the dp_60 or dp_45 dimension, and the
 * Larger or Normal style. The dimension and the style ids come from two different R classes.
 */
fun ProfileRoom.toProfileCompany(): ProfileCompany = ProfileCompany(
    idUserProfile,
    name,
    characterAvatar,
    colorCode,
    if (userActive) View.VISIBLE else View.GONE,

    isRename,
    if (userActive) R.dimen.dp_60 else R.dimen.dp_45,
    userActive,
    if (userActive) ftel.cmr.camera.R.style.SettingMyProfile_Larger else ftel.cmr.camera.R.style.SettingMyProfile_Normal
)

/**
 * A null list maps to an empty list rather than null, so callers can always iterate the result.
 */
fun List<ProfileRoom>?.toUserProfileList(): List<UserProfile> {
    return this?.map { it.toUserProfile() } ?: emptyList()
}

/**
 * Arguments are positional and in a different order from the entity: mode first, then id, phone,
 * place, active flag and permission. Keep that order in mind when changing either class.
 */
fun ProfileRoom.toUserProfile(): UserProfile {
    return UserProfile(
        fkIdModeProfile,
        idUserProfile,
        phoneNumber,
        placeId,
        userActive,
        fkIdPermission
    )
}

// A fresh placeholder profile on every access
val emptyProfileRoom: ProfileRoom
    get() = ProfileRoom(fkIdPermission = -1, fkIdModeProfile = 1, userActive = true)
