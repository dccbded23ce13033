/*
 * Top-level helpers that the screens use to find fragments by tag, add fragments to a container,
 * show dialog and bottom-sheet fragments, and hand results back to callers. Each helper works on
 * one manager: the activity's supportFragmentManager, a fragment's childFragmentManager, or its
 * parentFragmentManager. The manager that shows a fragment is the one where a later lookup must
 * search for the same tag. The launch helpers pass an Intent unchanged to a BetterActivityResult
 * launcher's launchInput. defaultLaunchingWay reads the package name from AppController.instance
 * each time it builds the settings intent.
 */
package vn.belvelin.camera

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import vn.belvelin.camera.presentation.core.BetterActivityResult

// Fragment look-ups and transactions shared by the activities and fragments.

@JvmName("findFragmentByTagIn")
fun findFragmentByTag(activity: FragmentActivity, tag: String): Fragment? =
    activity.supportFragmentManager.findFragmentByTag(tag)

/**
 * Without its JvmName, the function above would compile to the same static signature as this
 * extension (FragmentActivity, String), so that one is renamed for the JVM.
 */
fun FragmentActivity.findFragmentByTag(tag: String): Fragment? =
    supportFragmentManager.findFragmentByTag(tag)

fun FragmentActivity.findFragment(tag: String): Fragment? =
    supportFragmentManager.findFragmentByTag(tag)

fun findActivityFragment(activity: FragmentActivity, tag: String): Fragment? =
    activity.supportFragmentManager.findFragmentByTag(tag)

/**
 * Searches only the fragments this fragment holds in its child manager, such as those shown by
 * showDialogFragment. A sheet shown through showBottomSheetFragment lives in the parent manager
 * and is not found here.
 */
fun Fragment.findChildFragment(tag: String): Fragment? =
    childFragmentManager.findFragmentByTag(tag)

/**
 * The fragment added last, or null when the activity holds none.
 */
fun FragmentActivity.getCurrentFragment(): Fragment? =
    supportFragmentManager.fragments.lastOrNull()

/**
 * Adds fragment to containerId under tag. The animations are used only when enter is given, and
 * the transaction goes on the back stack, named by the tag, only when addToBackStack is true.
 */
fun addFragment(
    activity: FragmentActivity,
    fragment: Fragment,
    containerId: Int,
    tag: String,
    addToBackStack: Boolean = false,
    enter: Int = 0,
    exit: Int = 0,
    popEnter: Int = 0,
    popExit: Int = 0,
): Fragment {
    val transaction = activity.supportFragmentManager.beginTransaction()
    // Lets the fragment manager reorder and merge the operations of this transaction with others
    // committed around it.
    transaction.setReorderingAllowed(true)
    // An enter of 0 means no animation, and then exit, popEnter and popExit are ignored even when
    // they are non-zero.
    if (enter != 0) {
        transaction.setCustomAnimations(enter, exit, popEnter, popExit)
    }
    // add, unlike replace, keeps any fragment already in the container, and stacks the new one
    // above it.
    transaction.add(containerId, fragment, tag)
    if (addToBackStack) {
        transaction.addToBackStack(tag)
    }
    // commit only schedules the transaction, so the returned fragment may not be attached yet.
    // commit also throws if the activity has already saved its state.
    transaction.commit()
    // Returns the same instance that was passed in.
    return fragment
}

fun FragmentActivity.showFragment(fragment: DialogFragment, tag: String) {
    fragment.show(supportFragmentManager, tag)
}

/**
 * Does the same thing as showFragment in the activity's manager.
 */
fun showBottomSheet(activity: FragmentActivity, bottomSheetFragment: DialogFragment, tag: String) {
    bottomSheetFragment.show(activity.supportFragmentManager, tag)
}

/**
 * Shown in the child fragment manager, so the sheet's results reach this fragment (see
 * listenForResult).
 */
fun Fragment.showDialogFragment(dialogFragment: DialogFragment, tag: String) {
    dialogFragment.show(childFragmentManager, tag)
}

/**
 * Shown in this fragment's parent manager, beside it: a sheet that closes itself and opens the
 * next one leaves that one standing, and the callers dismiss their sheets there
 * (dismissParentBottomSheets).
 */
fun Fragment.showBottomSheetFragment(bottomSheetFragment: DialogFragment, tag: String) {
    bottomSheetFragment.show(parentFragmentManager, tag)
}

/**
 * Renamed for the JVM because the extension above compiles to the same static signature (Fragment,
 * DialogFragment, String).
 */
@JvmName("showBottomSheetFragmentIn")
fun showBottomSheetFragment(fragment: Fragment, bottomSheetFragment: DialogFragment, tag: String) {
    fragment.showBottomSheetFragment(bottomSheetFragment, tag)
}

// Results handed back to the calling activity.

/**
 * Sets RESULT_OK with an intent filled by block; the caller finishes the activity.
 */
fun Activity.launchResult(block: Intent.() -> Unit) {
    // setResult only records the code and intent; the caller receives them once the activity
    // finishes.
    setResult(Activity.RESULT_OK, Intent().apply(block))
}

/**
 * Renamed for the JVM because the extension launchResult has the same static signature (Activity,
 * Function1).
 */
@JvmName("launchResultOf")
fun launchResult(activity: Activity, block: Intent.() -> Unit) {
    activity.launchResult(block)
}

/**
 * Both launchActivity and launchIntent only forward to launchInput.
 */
fun BetterActivityResult<Intent, ActivityResult>.launchActivity(intent: Intent) {
    launchInput(intent)
}

fun BetterActivityResult<Intent, ActivityResult>.launchIntent(intent: Intent) {
    launchInput(intent)
}

/**
 * This app's page in the system settings, where a refused permission can be granted.
 */
fun defaultLaunchingWay(): Intent = Intent(
    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
    Uri.fromParts("package", AppController.instance.packageName, null)
)

/**
 * Returns the same intent as defaultLaunchingWay, built fresh on each call.
 */
fun settingsLaunchingWay(): Intent = defaultLaunchingWay()

fun launchWithWay(
    baseActivityContractLauncher: BetterActivityResult<Intent, ActivityResult>,
    launchingWay: Intent,
) {
    // Any intent can be passed, not only the settings one, and it is launched unchanged.
    baseActivityContractLauncher.launchInput(launchingWay)
}

fun launchSettingsForResult(
    baseActivityContractLauncher: BetterActivityResult<Intent, ActivityResult>,
    launchingWay: Intent,
) {
    baseActivityContractLauncher.launchInput(launchingWay)
}
