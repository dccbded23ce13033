/*
 * Parcelable serial and name; the inherited isSelected flag is neither parcelled nor compared.
 */
package vn.belvelin.camera.presentation.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CameraInfo(
    val serial: String = "",
    val name: String = ""
) : BaseModelSelect(), Parcelable
