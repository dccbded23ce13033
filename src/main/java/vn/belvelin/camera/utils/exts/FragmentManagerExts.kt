/*
 * Extensions on FragmentManager and Fragment that dismiss dialogs and bottom sheets, check for
 * sheets, and pass Parcelable results through the Fragment Result API. Each scan looks only at the
 * manager's own fragments, not at nested child managers. The senders store the value under
 * PARCELABLE_FRAGMENT_RESULT and key it by a request key or a fragment tag. listenForResult
 * registers one callback on both the parent and child managers so either side can reach it.
 * showLoadingDialog adds a loading dialog under a fixed tag.
 */
package vn.belvelin.camera.utils.exts

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import vn.belvelin.camera.ui.dialog.v2.DialogLoadingFragment

fun FragmentManager.dismissDialogsExceptBottomSheets() {
    fragments.forEach { fragment ->
        if (fragment is DialogFragment && fragment !is BottomSheetDialogFragment) {
            // There is no isStateSaved check here, because dismissAllowingStateLoss does not throw
            // after the state is saved.
            fragment.dismissAllowingStateLoss()
        }
    }
}

fun FragmentManager.dismissBottomSheets() {
    // Returns when the manager's state is saved, even though the dismissal below would tolerate
    // state loss, so sheets stay open in that case.
    if (isStateSaved) return
    val fragments = fragments
    fragments.forEach { fragment ->
        if (fragment is BottomSheetDialogFragment) {
            fragment.dismissAllowingStateLoss()
        }
    }
}

@JvmName("dismissBottomSheetsOf")
fun dismissBottomSheets(fragmentManager: FragmentManager) {
    fragmentManager.dismissBottomSheets()
}

fun FragmentManager.dismissShareDialogs() {
    val fragments = fragments
    fragments.forEach { fragment ->
        if (fragment is DialogFragment && fragment !is BottomSheetDialogFragment) {
            // Share dialogs are recognised only by the tag they were shown with.
            if (fragment.tag == "DialogShareFragment") {
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}

fun FragmentManager.hasBottomSheet(): Boolean {
    this.fragments.forEach { fragment ->
        if (fragment is BottomSheetDialogFragment) {
            // Returns on the first sheet found.
            return true
        }
    }
    return false
}

fun Fragment.listenForResult(requestKey: String, action: (data: Any?) -> Unit) {
    // An empty requestKey falls back to this fragment's tag; with no tag either, nothing is registered.
    val key = requestKey.ifEmpty {
        this.tag ?: return
    }
    val resultCallback = FragmentResultCallback(action)
    // The same callback is registered on both managers, with this fragment as lifecycle owner.
    // Results arrive while it is at least STARTED, the listener is removed when it is destroyed,
    // and a later registration for the same key on the same manager replaces it.
    parentFragmentManager.setFragmentResultListener(key, this, resultCallback)
    childFragmentManager.setFragmentResultListener(key, this, resultCallback)
}

@JvmName("listenForResultOf")
fun listenForResult(fragment: Fragment, requestKey: String, action: (data: Any?) -> Unit) {
    fragment.listenForResult(requestKey, action)
}

fun AppCompatActivity.sendResultToActivity(parcelable: Parcelable, tag: String) {
    // Only listeners registered on the activity's supportFragmentManager under this tag receive
    // the result.
    return this.supportFragmentManager.setFragmentResult(tag.ifEmpty { "" }, bundleOf(
        "PARCELABLE_FRAGMENT_RESULT" to parcelable
    ))
}

@JvmName("sendResultToActivityOf")
fun sendResultToActivity(activity: AppCompatActivity, parcelable: Parcelable, tag: String) {
    activity.sendResultToActivity(parcelable, tag)
}

fun FragmentManager.sendResultToAllFragments(parcelable: Parcelable) {
    val bundle = bundleOf("PARCELABLE_FRAGMENT_RESULT" to parcelable)
    fragments.forEach { fragment ->
        when {
            // One result is set per tagged fragment, keyed by its tag. For example, fragments
            // tagged A and B plus one untagged fragment give two results with the same bundle. A
            // result with no listener yet is kept until one registers.
            !fragment.tag.isNullOrEmpty() -> {
                this.setFragmentResult(fragment.tag ?: "", bundle)
            }
        }
    }
}

@JvmName("sendResultToAllFragmentsOf")
fun sendResultToAllFragments(fragmentManager: FragmentManager, parcelable: Parcelable) {
    fragmentManager.sendResultToAllFragments(parcelable)
}

fun Fragment.sendResultToFragment(parcelable: Parcelable, requestKey: String) {
    // An empty requestKey falls back to this fragment's tag, or to an empty key when it has no
    // tag, and unlike listenForResult the send still happens. The result goes to both managers, so
    // a listenForResult callback on either side receives it.
    parentFragmentManager.setFragmentResult(requestKey.ifEmpty { this.tag ?: "" }, bundleOf(
        "PARCELABLE_FRAGMENT_RESULT" to parcelable
    ))
    childFragmentManager.setFragmentResult(requestKey.ifEmpty { this.tag ?: "" }, bundleOf(
        "PARCELABLE_FRAGMENT_RESULT" to parcelable
    ))
}

fun Parcelable.sendResultToFragment(fragment: Fragment, requestKey: String) {
    fragment.sendResultToFragment(this, requestKey)
}

@JvmName("sendResultToFragmentOf")
fun sendResultToFragment(result: Parcelable, fragment: Fragment, requestKey: String) {
    fragment.sendResultToFragment(result, requestKey)
}

fun FragmentManager.showLoadingDialog() {
    // Only a loading dialog already added under the tag stops the call. commit(true) allows state
    // loss, so the add does not throw when the manager's state is already saved.
    if (findFragmentByTag("TAG DIALOG LOADING") is DialogLoadingFragment) {
        return
    }
    // commit(true) is applied later, so a second call before it runs adds another dialog;
    // BaseActivityV3.refreshBindingDelayed dismisses every dialog under this tag.
    commit(true) {
        setReorderingAllowed(true)
        add(DialogLoadingFragment(), "TAG DIALOG LOADING")
    }
}

@JvmName("dismissDialogsExceptBottomSheetsOf")
fun dismissDialogsExceptBottomSheets(fragmentManager: FragmentManager) {
    fragmentManager.dismissDialogsExceptBottomSheets()
}

@JvmName("dismissShareDialogsOf")
fun dismissShareDialogs(fragmentManager: FragmentManager) {
    fragmentManager.dismissShareDialogs()
}

@JvmName("showLoadingDialogOf")
fun showLoadingDialog(fragmentManager: FragmentManager) {
    fragmentManager.showLoadingDialog()
}
