/*
 * Maps a parcelled WarningErrorTF back to a WarningError, building its url from the error code.
 */
package vn.belvelin.camera.presentation.entities.transfer

import app.util.UiHelper
import vn.belvelin.camera.presentation.entities.WarningError

fun WarningErrorTF.toWarningError(): WarningError {
    return when (this) {
        is WarningErrorTF.OnLicenseExpired -> {
            // The key is "status-code-" plus the code, so errorCode 401 yields "status-code-401".
            val url = UiHelper.buildMediaUrl("status-code-$errorCode")
            WarningError(url, title, content)
        }

        is WarningErrorTF.OnLostPermissionCompany -> {
            val url = UiHelper.buildMediaUrl("status-code-$errorCode")
            WarningError(url, title, content)
        }

        else -> {
            // Unknown is the only case left here, and it gets WarningError's default constructor.
            WarningError()
        }
    }
}
