package vn.belvelin.camera.ui.filter.calendar

import android.view.KeyEvent
import android.view.View

/**
 * Routes the hardware back key through the presenter, which returns the current key result to the
 * caller.
 */
class BackKeyListener(
    private val fragment: CalendarFilterBottomSheetFragment
) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean =
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event?.action == KeyEvent.ACTION_UP) {
                fragment.presenter.handleAction(CalendarFilterContract.Action.OnHandleKeyBackPress)
            }
            // Consumes back events of both the down and up action, but fires the action only once
            // per press, on the up action.
            true
        } else false
}
