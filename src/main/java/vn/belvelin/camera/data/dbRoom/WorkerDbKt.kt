@file:JvmName("WorkerDbKt")

package vn.belvelin.camera.data.dbRoom

import vn.belvelin.camera.data.dbRoom.entities.ProfileRoom
import vn.belvelin.camera.data.dbRoom.entities.toUserProfileList
import vn.belvelin.camera.data.dbRoom.model.v16.place.RPlace
import vn.belvelin.camera.data.model.server.userProfile.UserProfileModeDto
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.data.remote.entities.dto.main.PlaceInfoDto
import vn.belvelin.camera.utils.SharedPref

/**
 * Replaces all stored places for the active profile and returns a list holding only the current
 * place, or an empty list when data is empty. It runs under FUserFactory's lock, as saveUserProfiles
 * does, so neither puts back a profile's place that the other has just replaced.
 */
fun savePlaces(oldPlace: String, data: List<PlaceInfoDto?>): List<RPlace> { synchronized(FUserFactory.getInstance().lock) {
    val profileDao = DbProvider.getInstance().profileDao
    val placeDao = DbProvider.getInstance().placeDao
    placeDao.deleteAll()
    val profile = FUserFactory.getInstance().getCurrentProfile()
    // With no places, the active profile's place id is cleared in memory and in the profile table.
    if (data.isEmpty()) {
        profile.idPlace = ""
        FUserFactory.getInstance().addProfile(profile)
        profileDao.updatePlaceId(profile.idProfile, "")
        return listOf()
    }
    // Null entries become places with empty fields; the one whose id equals oldPlace is marked
    // active.
    val placeList = data.map {
        RPlace(it?.placeId ?: "",
            it?.name ?: "",
            it?.address ?: "",
            it?.city ?: "",
            it?.placeId == oldPlace,
            profile.idProfile,
            it?.permission ?: 0,
            it?.isUpdate ?: false)
    }
    // If oldPlace is not among the new places, the first place becomes current, so first() is only
    // reached with a non-empty list.
    val currentPlace = placeList.firstOrNull { it.active } ?: placeList.first()
    currentPlace.active = true
    profile.idPlace = currentPlace.id
    profileDao.updatePlaceId(currentPlace.owner, currentPlace.id)
    placeDao.insertList(placeList)
    return listOf(currentPlace)
}
}
/**
 * Replaces all stored profiles; a null or empty list clears the profile table.
 */
fun saveUserProfiles(userProfiles: List<UserProfileModeDto>?) { synchronized(FUserFactory.getInstance().lock) {
    val profileDao = DbProvider.getInstance().profileDao
    if (userProfiles.isNullOrEmpty()) {
        profileDao.deleteAllProfiles()
        return
    }
    val userProfilesRoom = userProfiles.map {
        // Keeps userActive and placeId from the stored row with the same id, since the server data
        // has no values for them.
        val storedProfile = profileDao.getProfileById(it.getCompanyId())
        ProfileRoom(
            it.getCompanyId(),
            it.characterAvatar ?: "",
            it.colorCode ?: "",
            it.name ?: "",
            it.permission ?: 0,
            if (it.getCompanyId().isEmpty()) 1 else 2,
            userActive = storedProfile?.userActive ?: false,
            it.isRename ?: false,
            SharedPref.getAuthUserPhone(),
            storedProfile?.placeId ?: "")
    }
    // đeam ko set được thì lấy profile đầu tiên làm profile mắc định
    (userProfilesRoom.firstOrNull { it.userActive }
        ?: userProfilesRoom.first().apply { userActive = true })
    // Old rows are deleted only after the new list is fully built.
    profileDao.deleteAllProfiles()
    profileDao.insertList(userProfilesRoom)
    FUserFactory.getInstance().addProfiles(userProfilesRoom.toUserProfileList())
}
}
