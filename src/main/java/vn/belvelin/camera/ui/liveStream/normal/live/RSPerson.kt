package vn.belvelin.camera.ui.liveStream.normal.live

/**
 * A stranger found by the camera, known by the person id the server gave it.
 */
data class RSPerson(val personId: String)
