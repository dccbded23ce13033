/*
 * Maps a nullable place DTO to presentation place info, using empty strings and an empty camera
 * list wherever values are missing, and maps whole lists the same way.
 */
package vn.belvelin.camera.data.remote.entities.dto

import vn.belvelin.camera.presentation.entities.CameraInfo
import vn.belvelin.camera.presentation.entities.PlaceInfo

fun PlaceDTO?.toPlaceInfo(): PlaceInfo {
    return PlaceInfo(
        placeId = this?.id ?: "",
        placeName = this?.name ?: "",
        cameraList = this?.cameras?.map {
            // Each camera name gets a leading "#", and a null name renders as the text "#null".
            CameraInfo(
                serial = it?.serial ?: "",
                name = "#${it?.name}"
            )
        } ?: listOf()
    )
}

fun List<PlaceDTO>?.toPlaceInfoList(): List<PlaceInfo> {
    return this?.map {
        it.toPlaceInfo()
    } ?: listOf()
}
