/*
 * Sends a BaseActivityV3 to MainActivity with the task cleared, either plainly or with a
 * HomeExceedDeviceResultExtra.OnMessage extra. Each path builds the intent, sets the clear-task
 * flags through setClearTaskFlags, and launches it through the activity's activityResult launcher
 * with a callback. It then finishes the activity and its affinity. On RESULT_OK, the callback
 * looks up a Parcelable under PARCELABLE_ACTIVITY_RESULT, first in a nested EXTRA_ACTIVITY_RESULT
 * bundle and otherwise in the intent's own extras. The top-level functions that take an activity
 * forward to the extensions under distinct JVM names.
 */
@file:JvmName("BaseActivityV3Kt")

package vn.belvelin.camera.presentation.core.v3

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import vn.belvelin.camera.presentation.core.BetterActivityResult
import vn.belvelin.camera.presentation.entities.resultExtra.HomeExceedDeviceResultExtra
import vn.belvelin.camera.ui.main.MainActivity
import vn.belvelin.camera.utils.exts.putParcelableExtra
import vn.belvelin.camera.utils.exts.setClearTaskFlags
import vn.belvelin.camera.utils.permission.isAndroid13OrAbove

fun BaseActivityV3<*>.navigateToMainActivity() {
    val intent = Intent(this, MainActivity::class.java)
    intent.setClearTaskFlags()
    activityResult.launch(intent, object : BetterActivityResult.OnActivityResult<ActivityResult> {
        override fun onResult(result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                // The whole extras bundle is used when no nested EXTRA_ACTIVITY_RESULT bundle
                // exists; both are null when the result carries no intent.
                val bundle = data?.getBundleExtra("EXTRA_ACTIVITY_RESULT") ?: data?.extras
                // On Android 13 and above the typed getParcelable overload is used; older releases
                // only have the deprecated untyped one.
                if (isAndroid13OrAbove()) {
                    bundle?.getParcelable("PARCELABLE_ACTIVITY_RESULT", Parcelable::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle?.getParcelable<Parcelable>("PARCELABLE_ACTIVITY_RESULT")
                }
            }
        }
    })
    // finish and finishAffinity run straight after launch, without waiting for the result
    // callback.
    finish()
    finishAffinity()
}

fun BaseActivityV3<*>.navigateToMainActivityWithExtra() {
    val intent = Intent(this, MainActivity::class.java)
    intent.setClearTaskFlags()
    // The receiving screen must read this extra under exactly this key string, spaces included.
    intent.putParcelableExtra("BUNDLE VALUE OBJECT", HomeExceedDeviceResultExtra.OnMessage)
    activityResult.launch(intent, object : BetterActivityResult.OnActivityResult<ActivityResult> {
        override fun onResult(result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val bundle = data?.getBundleExtra("EXTRA_ACTIVITY_RESULT") ?: data?.extras
                if (isAndroid13OrAbove()) {
                    bundle?.getParcelable("PARCELABLE_ACTIVITY_RESULT", Parcelable::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle?.getParcelable<Parcelable>("PARCELABLE_ACTIVITY_RESULT")
                }
            }
        }
    })
    finish()
    finishAffinity()
}

// The same two navigations for callers that pass the activity in.
@JvmName("navigateToMainActivityOf")
fun navigateToMainActivity(activity: BaseActivityV3<*>) = activity.navigateToMainActivity()

@JvmName("navigateToMainActivityWithExtraOf")
fun navigateToMainActivityWithExtra(activity: BaseActivityV3<*>) = activity.navigateToMainActivityWithExtra()
