/*
 * Carries a place between screens. owner and flags live in the class body, so they are outside the
 * data class's equals, hashCode and copy, and they come back as false and 0 after unparcelling.
 */
package vn.belvelin.camera.presentation.entities

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A place with its cameras, as listed when choosing or moving to a place. owner marks the chosen
 * row and flags the top margin of the row; neither is parcelled.
 */
@Parcelize
data class PlaceInfo(
    @JvmField val placeId: String = "",
    @JvmField val placeName: String = "",
    @JvmField val cameraList: List<CameraInfo> = listOf()
) : BaseModelSelect(), Parcelable {
    @IgnoredOnParcel
    @JvmField
    var owner: Boolean = false

    @IgnoredOnParcel
    @JvmField
    var flags: Int = 0
}
