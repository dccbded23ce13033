/*
 * Holds the app-lock state: the passcode (empty means none), a count of wrong entries, the time
 * the app went to background and an unlocking flag. openLockScreenIfTurnOnLock uses the passcode,
 * the background time and the flag to decide whether to launch the splash screen as a lock screen
 * through the activity's result launcher. equals and hashCode both cover all four fields, so two
 * models with the same values compare equal and hash alike.
 */
package vn.belvelin.camera.presentation.entities

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import vn.belvelin.camera.presentation.core.hasSession
import vn.belvelin.camera.presentation.core.v3.BaseActivityV3
import vn.belvelin.camera.presentation.entities.accessLock.AuthenticatedBiometricParcelable
import vn.belvelin.camera.ui.userModule.splashScreen.SplashScreenActivity
import vn.belvelin.camera.utils.exts.putParcelableExtra
import vn.belvelin.camera.utils.permission.isAndroid13OrAbove

class AccessLockModel() {
    var passcode: String =
        ""  // rỗng nghĩa là chưa đặt passcode
    var countOfTimesEntriesPasscodeIncorrect = 0
    /**
     * Epoch milliseconds when the app went to background; 0 means no time is recorded, which the
     * lock check treats as not timed out.
     */
    var timeMillisecondAppInBackground: Long =
        0
    var isUnlocking: Boolean =
        false

    fun isPasscodeSet() = passcode.isNotEmpty()

    // The lock is on exactly when a passcode is set; pin is the passcode under the name the
    // unlock screen compares with.
    fun isEnabled() = isPasscodeSet()
    val pin: String get() = passcode

    /**
     * Returns without action unless a session exists and the activity is a BaseActivityV3 other
     * than SplashScreenActivity, so the lock screen never opens over itself.
     */
    fun openLockScreenIfTurnOnLock(activity: Activity) {
        val userLogged = hasSession()
        if (!userLogged) {
            return
        }

        if (activity !is BaseActivityV3<*>) {
            return
        }

        if (activity is SplashScreenActivity) {
            return
        }

        if (isPasscodeSet()) {
            // Mở màn hình khóa khi app ở background quá 3 phút hoặc đang trong luồng mở khóa
            if ((timeMillisecondAppInBackground != 0L && System.currentTimeMillis() - timeMillisecondAppInBackground > 180000L) || isUnlocking) {
                val intent = Intent(activity, SplashScreenActivity::class.java)
                intent.putParcelableExtra(
                    "BUNDLE VALUE OBJECT", AuthenticatedBiometricParcelable.OnOptionBiometricAfterSomeTimeMinimizeApp
                )

                activity.activityResult.launch(
                    intent
                ) { result: ActivityResult ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        val data: Intent? = result.data
                        // The parcelable is looked up in the nested EXTRA_ACTIVITY_RESULT bundle
                        // first, falling back to the intent's top-level extras.
                        var bundleActivityResult = data?.getBundleExtra("EXTRA_ACTIVITY_RESULT")
                        if (bundleActivityResult == null) {
                            bundleActivityResult = data?.extras
                        }
                        // From Android 13 the typed getParcelable overload is used; older versions
                        // use the untyped one.
                        if (isAndroid13OrAbove()) {
                            bundleActivityResult?.getParcelable("PARCELABLE_ACTIVITY_RESULT", AuthenticatedBiometricParcelable::class.java)
                        } else {
                            bundleActivityResult?.getParcelable<AuthenticatedBiometricParcelable>(
                                "PARCELABLE_ACTIVITY_RESULT"
                            )
                        }
                    }
                }
            }
        }
    }

    override fun toString(): String {
        return "AccessLockModel(" +
                "passcode=$passcode, " +
                "countOfTimesEntriesPasscodeIncorrect=$countOfTimesEntriesPasscodeIncorrect, " +
                "timeMillisecondAppInBackground=$timeMillisecondAppInBackground, " +
                "isUnlocking=$isUnlocking" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccessLockModel) return false

        if (this.passcode != other.passcode) return false
        if (this.countOfTimesEntriesPasscodeIncorrect != other.countOfTimesEntriesPasscodeIncorrect) return false
        if (this.timeMillisecondAppInBackground != other.timeMillisecondAppInBackground) return false
        if (this.isUnlocking != other.isUnlocking) return false

        return true
    }

    override fun hashCode(): Int {
        var result = this.passcode.hashCode()
        result = 31 * result + this.countOfTimesEntriesPasscodeIncorrect
        val backgroundTime = this.timeMillisecondAppInBackground
        // The long is folded to an int by xoring its high and low 32 bits, as Long.hashCode does.
        result = 31 * result + (backgroundTime xor backgroundTime.ushr(32)).toInt()
        val unlocking = if (this.isUnlocking) 1 else 0
        result = 31 * result + (if (unlocking != 0) 1 else unlocking)
        return result
    }
}
