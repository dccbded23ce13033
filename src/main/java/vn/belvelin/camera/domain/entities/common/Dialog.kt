/*
 * Describes a dialog to show: its layout, its texts and button labels, and its flags, with a
 * default for every field.
 */
package vn.belvelin.camera.domain.entities.common

import android.os.Parcelable
import ftel.cmr.camera.R
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so a Dialog can travel in a Bundle or in fragment arguments.
 */
@Parcelize
data class Dialog(
    val layoutResource: Int = R.layout.v2_dialog_fragment_normal,
    val textTitle: String = "",
    val textContent: String = "",
    val textRight: String = "",
    val textLeft: String = "",
    val typeResult: String ="",
    val isCancelable: Boolean = true,
    val isNetwork: Boolean = false,
    val idDialog: String = "",
    // The file a share dialog is preparing.
    val pathFile: String = ""
) : Parcelable
