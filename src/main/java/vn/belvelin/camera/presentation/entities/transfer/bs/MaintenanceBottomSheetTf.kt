/*
 * Parcelable description of a maintenance bottom sheet: either Unknown or one configurable
 * two-button sheet with plain string content.
 */
package vn.belvelin.camera.presentation.entities.transfer.bs

import android.os.Parcelable
import com.example.zxing.R
import kotlinx.parcelize.Parcelize

sealed class MaintenanceBottomSheetTf: Parcelable {

    @Parcelize
    object Unknown : MaintenanceBottomSheetTf()

    /**
     * Every field has a default, so callers name only what differs. Button text sizes hold
     * dimension resource ids from com.example.zxing.R, not pixel values. By default the sheet is
     * draggable but not cancelable.
     */
    @Parcelize
    data class OnOneBS(
        val id: String = "",
        val title: String = "",
        val content: String = "",
        val hasButtonLeftProcess: Boolean = false,
        val hasButtonRightProcess: Boolean = false,
        val isButtonLeftLightTheme: Boolean = true,
        val isButtonRightLightTheme: Boolean = false,
        val textBtnLeft: String = "",
        val textBtnRight: String = "",
        val showGroupReview: Boolean = false,
        val isChecked: Boolean = false,
        val contentReview: String = "",
        val textSizeButtonLeft: Int = R.dimen.sp_20,
        val textSizeButtonRight: Int = R.dimen.sp_20,
        val isDraggable: Boolean = true,
        val isCancelable: Boolean = false,
        val requestKey: String = ""
    ) : MaintenanceBottomSheetTf()

}
