/*
 * Parcelable text fragment with a highlight flag and an integer color value.
 */
package vn.belvelin.camera.presentation.entities.transfer.bs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class HighLightString(
    val value: String,
    val isHighlighted: Boolean,
    val highlightColor: Int
) : Parcelable
