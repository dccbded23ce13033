/*
 * Builds the sheet that asks the user to open app settings for camera permission.
 */
package vn.belvelin.camera.presentation.entities.transfer.bs

import android.content.Context
import ftel.cmr.camera.R

/**
 * A null context gives an empty title, content and button labels. The size ids are fully qualified
 * because the imported R is the app's, while the sizes come from zxing. Dragging is turned off.
 */
fun createOpenCameraAppSettingsBottomSheet(context: Context?,requestKey: String): MaintenanceBottomSheetTf.OnOneBS {
    val title = context?.getString(R.string.title_micro_permission) ?:""
    val content = context?.getString(R.string.v5_text_request_camera_permission) ?:""
    val btnLeft = context?.getString(R.string.str_cancel) ?:""
    val btnRight = context?.getString(R.string.str_open_settings) ?:""

    return MaintenanceBottomSheetTf.OnOneBS(
        id = "OPEN_CAMERA_APP_SETTINGS",
        title = title,
        content = content,
        isButtonLeftLightTheme = true,
        textBtnLeft = btnLeft,
        textBtnRight = btnRight,
        textSizeButtonLeft = com.example.zxing.R.dimen.sp_16,
        textSizeButtonRight = com.example.zxing.R.dimen.sp_16,
        isDraggable = false,
        requestKey = requestKey
    )
}
