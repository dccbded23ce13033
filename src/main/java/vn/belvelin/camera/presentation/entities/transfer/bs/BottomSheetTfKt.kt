/*
 * Builds ready-made bottom sheet descriptions from string resources. One is an access-lock notice
 * whose wording flips with the current lock state. The other two are a remove-camera confirmation
 * and its failure sheet, which share one request key.
 */
package vn.belvelin.camera.presentation.entities.transfer.bs

import android.content.Context
import androidx.fragment.app.Fragment
import ftel.cmr.camera.R
import vn.belvelin.camera.UserFss

fun Fragment.createAccessLockBottomSheet(): BottomSheetTf.OnOneBS2 {

    // UserFss.accessLockModel.isEnabled() is read again for each text. When enabled, the sheet
    // uses the turn-off wording and the unlock-helper button. When disabled, it uses the turn-on
    // wording and a got-it button.
    val isFeatureEnabledTv = getString(
        if (UserFss.accessLockModel.isEnabled()) R.string.v5_text_feature_can_not_be_turned_off
        else R.string.v5_text_feature_can_not_be_turned_on
    )
    val contentTv = getString(
        if (UserFss.accessLockModel.isEnabled()) R.string.v5_error_text_biometric_not_set_up_when_turn_off
        else R.string.v5_error_text_biometric_not_set_up_when_turn_on
    )

    val content = arrayListOf<StyleString>().apply {
        add(StyleString(value = contentTv))
    }

    val okBtn = getString(
        if (UserFss.accessLockModel.isEnabled()) R.string.v5_text_helper_unlock_app_second
        else R.string.txt_got_it
    )

    // Only the right button label is passed; no left button text is set here.
    return BottomSheetTf.OnOneBS2(
        id = "ACCESS_LOCK_NOT_SET_UP",
        title = isFeatureEnabledTv,
        boldStrings = content,
        textBtnRight = okBtn,
    )
}

/**
 * A null camera name becomes one non-bold empty fragment, so the list always holds exactly one
 * entry.
 */
fun Fragment.createRemoveCameraBottomSheet(cameraName:String?): BottomSheetTf.OnOneBS {
    val title = getString(R.string.remove_camera)
    return BottomSheetTf.OnOneBS(
        id = "SETTING_REMOVE_CAMERA_OTHER",
        title = title,
        boldStrings = arrayListOf(BoldString(value = cameraName ?: "", isBold = false)),
        hasButtonLeftProcess = true,
        hasButtonRightProcess = true,
        isButtonLeftLightTheme = true,
        textBtnLeft = getString(R.string.text_cancel),
        textBtnRight = getString(R.string.btn_remove),
        requestKey = "MainSettingsFragment",
    )
}

/**
 * Takes a nullable Context rather than a Fragment receiver. When it is null, the title, body and
 * both button labels are all empty strings.
 */
fun createRemoveCameraFailedBottomSheet(context: Context?): BottomSheetTf.OnOneBS {
    val title = context?.getString(R.string.remove_camera_failed) ?:""
    return BottomSheetTf.OnOneBS(
        id = "SETTING_REMOVE_CAMERA_FAILED",
        title = title,
        boldStrings = arrayListOf(BoldString(value = context?.getString(R.string.remove_camera_failed_description) ?:"", isBold = false)),
        hasButtonLeftProcess = true,
        hasButtonRightProcess = true,
        isButtonLeftLightTheme = true,
        textBtnLeft = context?.getString(R.string.str_close) ?:"",
        textBtnRight = context?.getString(R.string.txt_retry) ?:"",
        requestKey = "MainSettingsFragment"
    )
}
