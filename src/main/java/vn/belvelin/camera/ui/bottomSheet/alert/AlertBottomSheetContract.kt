/*
 * Defines a one-way contract for an alert bottom sheet: the presenter receives Action values, and
 * the view draws whatever State it is handed.
 */
package vn.belvelin.camera.ui.bottomSheet.alert

import android.os.Bundle

import androidx.fragment.app.Fragment

import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.entities.transfer.bs.MaintenanceBottomSheetTf

class AlertBottomSheetContract {
    interface View : CoreView {
        fun renderState(state: State)
    }

    interface Presenter {
        fun handleAction(action: Action)
    }

    sealed class State {
        data class OnUpdateUI(val model: MaintenanceBottomSheetTf.OnOneBS) : State()

        object OnLockUI : State()

        object OnDismissDialog : State()
    }

    sealed class Action {
        data class OnExtra(val args: Bundle?) : Action()

        /**
         * isButtonLeftClick is true for the left button; the fragment and args travel with the
         * click.
         */
        data class OnButtonAction(
            val fragment: Fragment,
            val args: Bundle?,
            val isButtonLeftClick: Boolean,
        ) : Action()
    }
}
