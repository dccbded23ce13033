/*
 * Treats a broadcast battery level of 20 or less as low, and a missing level reads as -1, so it is
 * low too. Reports the result to lowBatteryListener and sets the autoplay lock to match.
 */
package vn.belvelin.camera.presentation.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory

class BatteryChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val batteryLow = (intent?.getIntExtra("level", -1) ?: -1) <= 20
        lowBatteryListener.invoke(batteryLow)

        FUserFactory.getInstance().getAutoPlayVideo().setLock(batteryLow)
    }

    var lowBatteryListener: (Boolean) -> Unit = {}
}
