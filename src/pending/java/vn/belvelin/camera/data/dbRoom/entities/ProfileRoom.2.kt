package vn.belvelin.camera.data.dbRoom.entities

import android.view.View
import com.example.zxing.R
import vn.belvelin.camera.data.modelV16.factory.user.UserProfile
import vn.belvelin.camera.domain.entities.user.ProfileCompany

/**
 * Active profiles get a visible marker, the larger size and the larger style; inactive ones get
 * the hidden marker, the smaller size and the normal style.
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
 * A null list maps to an empty list, so callers never have to check for null.
 */
fun List<ProfileRoom>?.toUserProfileList(): List<UserProfile> {
    return this?.map { it.toUserProfile() } ?: emptyList()
}

/**
 * Only the mode, id, phone, place, active flag and permission are carried over; name, avatar and
 * color are dropped.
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
