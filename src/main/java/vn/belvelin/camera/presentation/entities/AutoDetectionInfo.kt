package vn.belvelin.camera.presentation.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//<editor-fold defaultstate="collapsed" desc="AutoDetectionInfo entities">
@Parcelize
sealed class AutoDetectionInfo(
    open val id: Int
) : Parcelable {
    /**
     * Empty nested class with no members, separate from the subtypes below; it is not an
     * AutoDetectionInfo.
     */
    class AutoDetectionID

    /**
     * Each subtype overrides id and forwards it to the parent, so the open id always matches the
     * constructor value.
     */
    @Parcelize
    data class MotionDetection(
        override val id: Int,
        var isStatus: Boolean,//status motion or human or face
        var isEnabled: Boolean//status summary time(auto-setup)
    ) : AutoDetectionInfo(id)

    @Parcelize
    data class FaceDetection(
        override val id: Int,
        var isStatus: Boolean,//status motion or human or face
        var isEnabled: Boolean//status summary time(auto-setup)
    ) : AutoDetectionInfo(id)

    @Parcelize
    data class HumanDetection(
        override val id: Int,
        var isStatus: Boolean,//status motion or human or face
        var isEnabled: Boolean//status summary time(auto-setup)
    ) : AutoDetectionInfo(id)

}
//</editor-fold>
