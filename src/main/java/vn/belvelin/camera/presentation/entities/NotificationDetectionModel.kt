package vn.belvelin.camera.presentation.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The user's detection notification switches: motion, human, familiar face and stranger.
 */
@Parcelize
data class NotificationDetectionModel(
    val valueMotionDetect: Boolean,
    val valueHumanDetect: Boolean,
    val valueFamiliarFaceRecognition: Boolean,
    val valueStrangerDetect: Boolean
) : Parcelable
