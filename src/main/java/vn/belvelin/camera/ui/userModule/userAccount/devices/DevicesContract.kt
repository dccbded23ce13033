/*
 * Defines the contract for the devices screen. The view sends Action values to
 * Presenter.handleAction, and the presenter answers through View.showState with State values. Most
 * actions carry the screen's argument Bundle, which may be null. States cover button and swipe
 * settings, errors, loading, the fetched device list and closing the bottom sheet.
 */
package vn.belvelin.camera.ui.userModule.userAccount.devices

import android.os.Bundle

import androidx.annotation.StringRes

import ftel.cmr.camera.R

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.domain.entities.user.DeviceInfo
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3
import vn.belvelin.camera.ui.userModule.userAccount.UserAccountContract
import vn.belvelin.camera.widgets.appbar.MyAppbarLayout

interface DevicesContract {
    sealed class Action {
        /**
         * Carries the device strings and the callback that the presenter reports the button result
         * through.
         */
        data class OnButtonAction(
            val args: Bundle?,
            val callback: UserAccountContract.CallBack,
            val devices: List<String>
        ) : Action()

        data class OnCreateMenu(val args: Bundle?, val myAppbar: MyAppbarLayout) : Action()
        data class OnMenuItemSelected(val args: Bundle?) : Action()
        data class OnGetDevices(val args: Bundle?) : Action()
    }

    sealed class State {
        /**
         * When the presenter passes no button text, buttonResId falls back to str_continue.
         */
        data class OnUpdateUI(
            val buttonShow: Boolean,
            val enableSwipe: Boolean,
            @StringRes val buttonResId: Int = R.string.str_continue
        ) : State()

        data class OnError(val apiFilterResultState: ApiFilterResultState) : State()
        data class OnLoading(val loading: Boolean) : State()
        data class OnGetDevicesSuccess(val devices: List<DeviceInfo>) : State()
        /**
         * This state carries no data, so a single object instance serves every use.
         */
        object OnCloseBottomSheet : State()
    }

    interface View : CoreView {
        fun showState(state: State)
    }

    interface Presenter : IPresenterV3 {
        fun handleAction(action: Action)
    }
}
