package vn.belvelin.camera.data.remote.entities.dto.main

import vn.belvelin.camera.data.dbRoom.model.v16.place.RPlace
import vn.belvelin.camera.data.dbRoom.savePlaces
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory

/**
 * Stores the fetched places (PlaceInfoDto items) for the active profile, keeping its current place
 * selected, and returns the current place as savePlaces does.
 */
fun List<*>.toRPlaceList(): List<RPlace> =
    savePlaces(FUserFactory.getInstance().getCurrentProfile().idPlace, filterIsInstance<PlaceInfoDto>())
