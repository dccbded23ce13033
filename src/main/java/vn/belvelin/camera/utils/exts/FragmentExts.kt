/*
 * Extension helpers for fragments: menu providers that fill a custom toolbar instead of the host's
 * menu, dismissal of bottom sheets in the child or parent manager, sending fragment results,
 * status bar coloring for sheet dialogs, unwrapping a context to its activity, and building the
 * fragment DI component. The menu helpers register only when the host is a MenuHost and bind the
 * provider to the view lifecycle, so they need a created view. The top-level functions marked
 * @JvmName just forward to the matching extension.
 */
package vn.belvelin.camera.utils.exts

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope
import vn.belvelin.camera.AppController
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.BaseBottomSheetFragment
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.widgets.appbar.MyAppbarLayout
import vn.belvelin.camera.widgets.toolbar.MyToolbar

fun Fragment.addAppbarMenuProvider(menuRes: Int, appBarLayout: MyAppbarLayout, onMenuItemSelectedListener: (menuId: Int) -> Boolean) {
    val menuProvider = object : MenuProvider {
        override fun onMenuClosed(menu: Menu) {
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return onMenuItemSelectedListener.invoke(menuItem.itemId)
        }

        // The menu and inflater passed in by the host are ignored. Items go into the app bar's own
        // toolbar menu, which is cleared first so a repeated onCreateMenu does not add the items
        // twice.
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            appBarLayout.binding.toolbar.run {
                this.menu.clear()
                inflateMenu(menuRes)
            }
        }

        override fun onPrepareMenu(menu: Menu) {
        }
    }
    // requireHost throws when the fragment is not attached, and viewLifecycleOwner throws before
    // the view exists. The provider is added only for a MenuHost, shows only while the view is at
    // least RESUMED, and is removed when the view is destroyed.
    requireHost().let { host ->
        when (host) {
            is MenuHost -> host.addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
        }
    }
}

/**
 * Registers a ToolbarMenuProvider for the toolbar, the same way addAppbarMenuProvider registers its
 * provider.
 */
fun Fragment.addMenuProvider(toolbar: MyToolbar, onMenuItemSelectedListener: (menuId: Int) -> Boolean) {
    val menuProvider = ToolbarMenuProvider(toolbar, onMenuItemSelectedListener)
    requireHost().let { host ->
        when (host) {
            is MenuHost -> host.addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
        }
    }
}

fun Fragment.launchWhenCreated(block: suspend CoroutineScope.() -> Unit) {
    // Uses the fragment's own lifecycleScope, not the view's, so the block is cancelled when the
    // fragment is destroyed and is suspended while the fragment is below CREATED.
    lifecycleScope.launchWhenCreated(block)
}

fun Fragment.dismissChildBottomSheets() {
    // Returns early when the fragment is detached or when the child manager has saved its state, so
    // dismissal is never attempted in those states.
    if (!isAdded || childFragmentManager.isStateSaved) return
    childFragmentManager.fragments.forEach { fragment ->
        if (fragment is BottomSheetDialogFragment)
            // isStateSaved here is this fragment's own flag, separate from the child manager's
            // flag checked above. When it is set, the sheet is dismissed allowing state loss
            // instead of throwing.
            if (isStateSaved) fragment.dismissAllowingStateLoss()
            else fragment.dismiss()
    }
}

fun Fragment.dismissParentBottomSheets() {
    if (!isAdded || parentFragmentManager.isStateSaved) return
    parentFragmentManager.fragments.forEach { fragment ->
        if (fragment is BottomSheetDialogFragment)
            // Same choice as in dismissChildBottomSheets, but applied to the sheets held by the
            // manager this fragment belongs to.
            if (isStateSaved) fragment.dismissAllowingStateLoss()
            else fragment.dismiss()
    }
}

fun Fragment.isActivityAlive(): Boolean {
    // The result comes from the context's isLandscape check, and it is false when the fragment has
    // no context.
    return this.context?.isLandscape() ?: false
}

@JvmName("isActivityAliveOf")
fun isActivityAlive(fragment: Fragment): Boolean = fragment.isActivityAlive()

fun Fragment.setFragmentOrientation(orientation: Int) {
    activity?.requestedOrientation = orientation
}

fun Fragment.sendResultToParent(result: Parcelable, requestKey: String) {
    // The value is stored under the key "BUNDLE ANY", not the PARCELABLE_FRAGMENT_RESULT key used
    // by the senders in FragmentManagerExts, so a receiver must read the key that matches the
    // sender.
    parentFragmentManager.setFragmentResult(requestKey, bundleOf(
        "BUNDLE ANY" to result
    ))
}

fun Parcelable.sendResultToParent(fragment: Fragment, requestKey: String) {
    fragment.sendResultToParent(this, requestKey)
}

@JvmName("sendResultToParentOf")
fun sendResultToParent(result: Parcelable, fragment: Fragment, requestKey: String) {
    fragment.sendResultToParent(result, requestKey)
}

fun BaseBottomSheetFragment<*>.applySheetStatusBarColor(colorRes: Int) {
    // dialog is null until the sheet creates it, and then nothing changes. requireContext throws
    // if the fragment is detached.
    dialog?.window?.apply {
        // Drawing system bar backgrounds must be enabled, and translucent status cleared, for
        // statusBarColor to take effect.
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = ContextCompat.getColor(requireContext(), colorRes)
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }
}

fun Context.findActivity(): Activity? {
    var context = this
    try {
        // Walks down the wrapper chain, so a ContextThemeWrapper around an Activity yields that
        // Activity. A chain that ends in a base context that is not an Activity yields null.
        while (context !is Activity && context is ContextWrapper) {
            context = context.baseContext
        }
        if (context is Activity) {
            return context
        }
        return null
    } catch (e: Exception) {
        // Any exception during the walk is printed and treated as no activity.
        e.printStackTrace()
    }
    return null
}

@JvmName("setFragmentOrientationOf")
fun setFragmentOrientation(fragment: Fragment, orientation: Int) {
    fragment.setFragmentOrientation(orientation)
}

@JvmName("findActivityOf")
fun findActivity(context: Context): Activity? = context.findActivity()

/**
 * Builds the fragment graph the sheets build (app graph, this fragment as context, manager and
 * MVP view) and hands it to block.
 */
fun <F> F.getFragmentComponent(block: (DaggerFragmentComponent) -> Unit) where F : Fragment, F : CoreView {
    // A new component is built on every call, and nothing is cached here.
    block(
        DaggerFragmentComponent.builder()
            .appComponent(AppController.getInstance().getAppComponent())
            .fragmentContextModule(FragmentContextModule(this))
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
    )
}
