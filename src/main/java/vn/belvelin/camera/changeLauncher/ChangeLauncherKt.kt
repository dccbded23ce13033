/*
 * On Android Q and above, switches which of two splash activities is enabled, based on the event
 * id the socket notification reports. DEFAULT turns on the default splash and TET_HOLIDAY the
 * holiday one, turning the other off, while any other id leaves both as they are.
 */
package vn.belvelin.camera.changeLauncher

import android.content.Context
import android.os.Build

import vn.belvelin.camera.socket.entities.internal.SocketMessageNotificationData
import vn.belvelin.camera.socket.entities.internal.TypeEid
import vn.belvelin.camera.utils.exts.setActivityEnabled

const val ACTIVITY_DEFAULT = "vn.belvelin.camera.ui.userModule.splashScreen.SplashScreenActivity"
const val ACTIVITY_TET_HOLIDAY = "vn.belvelin.camera.ui.userModule.splashScreen.SplashScreenActivityTetHoliday"
fun updateLauncherActivities(context: Context, notificationInApp: SocketMessageNotificationData) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        when (notificationInApp.getCurrentEid()) {
            TypeEid.DEFAULT -> {
                // Each branch enables its activity before disabling the other, so no single step
                // leaves both disabled.
                context.setActivityEnabled(ACTIVITY_DEFAULT, true)
                context.setActivityEnabled(ACTIVITY_TET_HOLIDAY, false)
            }
            TypeEid.TET_HOLIDAY -> {
                context.setActivityEnabled(ACTIVITY_TET_HOLIDAY, true)
                context.setActivityEnabled(ACTIVITY_DEFAULT, false)
            }
            else -> {}
        }
    }
}
