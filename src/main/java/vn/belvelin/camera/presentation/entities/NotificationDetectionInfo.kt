/*
 * Each settings row is one subclass of a sealed parent, so a when over the row type must handle
 * all four cases. Every subclass passes its own detectionId up to the parent constructor.
 */
package vn.belvelin.camera.presentation.entities

/**
 * One row of the detection notification settings; detectionId is the row's fixed id (0 motion,
 * 1 human, 2 familiar face, 3 stranger) and value its switch, changed in place.
 */
sealed class NotificationDetectionInfo(open val detectionId: Int) {
    data class Motion(override val detectionId: Int, var value: Boolean) : NotificationDetectionInfo(detectionId)
    data class Human(override val detectionId: Int, var value: Boolean) : NotificationDetectionInfo(detectionId)
    data class FamiliarFace(override val detectionId: Int, var value: Boolean) : NotificationDetectionInfo(detectionId)
    data class Stranger(override val detectionId: Int, var value: Boolean) : NotificationDetectionInfo(detectionId)
}
