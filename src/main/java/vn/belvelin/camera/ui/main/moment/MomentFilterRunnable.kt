/*
 * Closes any open bottom sheets on the fragment's child manager, then dispatches a moment filter
 * action to the presenter.
 */
package vn.belvelin.camera.ui.main.moment

import vn.belvelin.camera.utils.exts.dismissBottomSheets

class MomentFilterRunnable internal constructor(private val fragment: MomentFragment, mode: Int) :
    Runnable {
    private val mode: Int

    init {
        this.mode = mode
    }

    override fun run() {
        // Mode 0 dispatches OnFilterMomentAction(true), and every other mode, such as 1 or -1,
        // dispatches false.
        when (mode) {
            0 -> {
                val fm = fragment.childFragmentManager
                fm.dismissBottomSheets()
                fragment.presenter.dispatch(MomentAction.OnFilterMomentAction(true))
            }
            else -> {
                val fm = fragment.childFragmentManager
                fm.dismissBottomSheets()
                fragment.presenter.dispatch(MomentAction.OnFilterMomentAction(false))
            }
        }
    }
}
