/*
 * Cache key for either a place, whose id may be null, or a camera serial.
 */
package vn.belvelin.camera.presentation.entities

sealed class UserKeyCache {
    data class Place(val placeId: String?) : UserKeyCache()
    data class Camera(val serial: String) : UserKeyCache()
}
