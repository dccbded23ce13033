/*
 * Handles an activity result and reads a Parcelable from it only when the result is RESULT_OK. The
 * bundle comes from the EXTRA_ACTIVITY_RESULT extra, falling back to the intent's extras. The
 * value is read under PARCELABLE_ACTIVITY_RESULT.
 */
package vn.belvelin.camera.ui.uac.profile

import android.app.Activity
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import vn.belvelin.camera.presentation.core.BetterActivityResult
import vn.belvelin.camera.utils.permission.isAndroid13OrAbove

internal class NavigationResultListener<O> :
    BetterActivityResult.OnActivityResult<ActivityResult> {
    override fun onResult(result: ActivityResult) {
        // Any other result code, such as a cancelled result, is ignored.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // The extras are used when there is no bundle under that key; when data is null, both
            // sides give null.
            val bundle = data?.getBundleExtra("EXTRA_ACTIVITY_RESULT") ?: data?.extras
            // The branch is chosen by isAndroid13OrAbove(); the value is only read into a local and not used
            // after.
            val licNumber = if (isAndroid13OrAbove()) bundle?.let { it.getParcelable("PARCELABLE_ACTIVITY_RESULT", Parcelable::class.java) as Parcelable? } else bundle?.getParcelable<Parcelable>(
                "PARCELABLE_ACTIVITY_RESULT"
            )
        }
    }
}
