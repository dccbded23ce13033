/*
 * Bundles playback flags with the camera's username and password in one immutable value; Parcelize
 * generates the Parcelable code that writes every field, credentials included, into a Parcel.
 */
package vn.belvelin.camera.domain.entities

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PlaybackInfo(
    val isMotion: Boolean,
    val isOwner: Boolean,
    val isPlayback: Boolean,
    val hasFeatureVolume: Boolean,
    val isDownload: Boolean,
    val isAnr: Boolean,
    val methodSdCard: Boolean,
    val username: String,
    val password: String,
    val cameraOnline: Boolean,
    val isDecreasing: Boolean
) : Parcelable
