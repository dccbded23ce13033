/*
 * Parcelable text fragment paired with a flag marking it bold.
 */
package vn.belvelin.camera.presentation.entities.transfer.bs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BoldString(val value: String, val isBold: Boolean) : Parcelable
