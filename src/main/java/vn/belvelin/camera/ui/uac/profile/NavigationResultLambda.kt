/*
 * A function taking an Intent; invoking it constructs a Privacy.LicenseExpired value and then
 * always throws NullPointerException.
 */
package vn.belvelin.camera.ui.uac.profile

import android.content.Intent
import vn.belvelin.camera.presentation.entities.Privacy

internal class NavigationResultLambda : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        Privacy.LicenseExpired(0, null, null)
        throw NullPointerException()
    }
}
