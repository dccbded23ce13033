/*
 * Builds the list items for the app-lock settings screen from the current UserFss.accessLockModel,
 * and persists a model through PrefHelper under a fixed key.
 */
package vn.belvelin.camera.presentation.entities

import ftel.cmr.camera.R
import vn.belvelin.camera.UserFss
import vn.belvelin.camera.presentation.core.entities.HeaderInfo
import vn.belvelin.camera.utils.PrefHelper

fun buildAccessLockItems(): ArrayList<LockApp> {
    val items = arrayListOf<LockApp>()
    items.add(LockApp.Header(headerInfo = HeaderInfo(R.string.v5_header_lock_app)))
    items.add(LockApp.SettingToggle(value = UserFss.accessLockModel.isPasscodeSet()))
    // The passcode row appears only when a passcode is set, and the description text changes with
    // the same check.
    if (UserFss.accessLockModel.isPasscodeSet()) items.add(LockApp.Passcode())
    items.add(
        LockApp.Description(textRes = if (UserFss.accessLockModel.isPasscodeSet()) R.string.v5_text_biometric_description_v2 else R.string.v5_text_biometric_description)
    )
    return items
}

fun saveAccessLockModel(model: AccessLockModel) {
    PrefHelper.putValue(model, "KEY_DATA_ACCESS_LOCK")
}
