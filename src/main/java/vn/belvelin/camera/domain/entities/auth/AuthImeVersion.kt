/*
 * Version-check result with an update link, required-update flag and message; @Parcelize generates
 * the Parcelable implementation so instances fit in Bundles.
 */
package vn.belvelin.camera.domain.entities.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthImeVersion(
    val newVersion: Boolean,
    val appLink: String,
    val updateRequired: Boolean,
    val iteration: Int,
    val newLicense: String,
    val message: String
):Parcelable
