/*
 * Holds one image as a type string plus a URL, made Parcelable through @Parcelize.
 */
package vn.belvelin.camera.domain.entities.familiarFaces.memberInfo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MemberImage constructor(
    val imageType: String,
    val url: String
) : Parcelable
