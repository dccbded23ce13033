/*
 * Parcelable pair of camera serial and name, so it can travel in Android bundles.
 */
package vn.belvelin.camera.presentation.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Camera(
    val serial: String,
    val name: String
) : Parcelable
