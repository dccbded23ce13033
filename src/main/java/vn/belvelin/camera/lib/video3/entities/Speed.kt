/*
 * A Parcelable that pairs an idTitle int with a value int and a checked flag.
 */
package vn.belvelin.camera.lib.video3.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Speed(
    val idTitle: Int,
    val value: Int,
    val checked: Boolean
) : Parcelable
