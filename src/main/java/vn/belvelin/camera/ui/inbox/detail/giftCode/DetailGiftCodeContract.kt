/*
 * Defines the gift code detail screen's contract. The view sends each user event to the presenter
 * as an Action through dispatch. The presenter answers with State values, which go to renderState.
 * Callback is the navigation interface that the hosting component provides.
 */
package vn.belvelin.camera.ui.inbox.detail.giftCode

import android.os.Parcelable
import vn.belvelin.camera.domain.entities.GiftCodeInfo
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3
import vn.belvelin.camera.ui.reviewOrder.model.ReviewInfo

interface DetailGiftCodeContract {
    interface Presenter: IPresenterV3 {
        fun dispatch(action: Action)
    }

    interface View : CoreView {
        fun renderState(state: State)
    }

    interface Callback {
        fun onBack()
        fun openLiveStreaming(serial: String)
        fun onFinish()
    }

    sealed class Action {
        /**
         * Can be null; the fragment sends null when it has no arguments.
         */
        data class OnExtra(val parcelable: Parcelable?) : Action()
        /**
         * Carries the host's Callback so the presenter can call openLiveStreaming with a serial.
         */
        data class OnNavigationLiveStreaming(val callback: Callback) : Action()
        object OnButtonClick : Action()
        object OnRefresh : Action()
        object OnNavigationBottomSheet : Action()
    }

    sealed class State {
        data class OnLoading(val loading: Boolean) : State()
        data class OnError(val apiFilterResult: ApiFilterResultState) : State()
        /**
         * enableButton sets whether the detail screen's action button is enabled.
         */
        data class OnGiftCodeDetail(val infoCode: GiftCodeInfo, val enableButton: Boolean) : State()
        data class OnShowBottomSheetFragment(val reviewInfo: ReviewInfo) : State()
    }
}
