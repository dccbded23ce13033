/*
 * Bottom-sheet state: either no sheet, or one sheet built from optional texts, style resources and
 * flags.
 */
package vn.belvelin.camera.presentation.entities

import androidx.annotation.StyleRes

sealed class MaintenanceBottomSheetModel {
    /**
     * Nothing is a plain class, not an object or a data class, so two Nothing instances are never
     * equal and comparisons fall back to identity.
     */
    class Nothing : MaintenanceBottomSheetModel()
    /**
     * Every field has a default, so One() alone is a valid sheet.
     */
    data class One(
        val id: Int? = null,
        val title: String? = null,
        val content: String? = null,
        val textBtnLeft: String? = null,
        val textBtnRight: String? = null,
        @StyleRes val textSizeButtonLeft: Int = 0,
        @StyleRes val textSizeButtonRight: Int = 0,
        val isDraggable: Boolean = false,
        val requestKey: String? = null,
        val isCancelable: Boolean = false,
        val hasButtonLeftProcess: Boolean = false,
        val hasButtonRightProcess: Boolean =false,
        val isButtonLeftLightTheme: Boolean = false,
        val isButtonRightLightTheme: Boolean =false,
        val showGroupReview: Boolean = false,
        val isChecked: Boolean = false,
        val contentReview: String? = null,
    ) : MaintenanceBottomSheetModel()
}
