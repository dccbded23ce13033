/*
 * Sets a TextView to a family or acquaintance member's name once its status is COMPLETED,
 * otherwise to a processing string. Headers and Unknown get empty text.
 */
package vn.belvelin.camera.domain.entities.familiarFaces

import android.widget.TextView
import ftel.cmr.camera.R

fun TextView.setFamiliarFaceText(familiarFace: FamiliarFace) {
    val text = when (familiarFace) {
        is FamiliarFace.FamilyMember -> {
            // Any other status, such as 1, shows the processing string instead of the name.
            if (familiarFace.status == FamiliarFace.Status.COMPLETED)
                familiarFace.name
            else
                this.context.getString(R.string.v5_text_familiar_faces_processing)
        }
        is FamiliarFace.AcquaintanceMember -> {
            if (familiarFace.status == FamiliarFace.Status.COMPLETED)
                familiarFace.name
            else context.getString(R.string.v5_text_familiar_faces_processing)
        }
        else -> ""
    }
    setText(text)
}
