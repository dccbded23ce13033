/*
 * Single Parcelable value that pairs a path or URI string with a share flag.
 */
package vn.belvelin.camera.presentation.entities.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MomentResult(
    val pathOrUri: String,
    val isShareFile: Boolean
) : Parcelable
