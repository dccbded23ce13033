/*
 * Holds a stranger's id, face images, camera name and detection time.
 */
package vn.belvelin.camera.domain.entities.familiarFaces

data class StrangerInfo(
    val strangerId: String,
    val backgroundImageFace: String,
    val imageFace: String,
    val cameraName: String,
    val timeDetectStranger: Long,
)
