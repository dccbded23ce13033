/*
 * Defines the one-way loop of the review-order bottom sheet: the view sends Action values to
 * Presenter.dispatch, and the presenter answers by passing State values to View.renderState.
 * CallBack is the listener on the host side, which the view calls when a State asks it to continue
 * or navigate away.
 */
package vn.belvelin.camera.ui.reviewOrder.bottomSheet

import android.os.Bundle
import com.example.zxing.R
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3
import vn.belvelin.camera.ui.reviewOrder.model.Choose
import vn.belvelin.camera.ui.reviewOrder.model.ReviewInfo

interface ReviewOrderBottomSheetContract {
    /**
     * Implemented by the hosting context; the view calls these methods, most of them just before
     * it dismisses itself.
     */
    interface CallBack {
        fun onContinue()
        fun onBottomSheetShown()
        fun onAddCameraRequested()
        fun onLiveStreamRequested()
        fun onItemClick()
    }

    /**
     * Each Action carries only what the presenter needs: OnExtra the fragment arguments,
     * OnDialogCancel the host callback (possibly null), and OnButtonClick the selected item, which
     * can also be null.
     */
    sealed class Action {
        object OnViewReady : Action()
        data class OnExtra(val args: Bundle?) : Action()
        data class OnDialogCancel(val callBack: CallBack?) : Action()
        data class OnButtonClick(val choose: Choose?) : Action()
    }

    sealed class State {
        data class OnLoading(val loading: Boolean) : State()
        data class OnError(val apiFilterResult: ApiFilterResultState) : State()

        data class OnShowBottomSheetFragment(val reviewInfo: ReviewInfo) : State()
        object OnNavigationAddCamera : State()
        object OnNavigationLiveStream : State()
        object OnRefreshGiftCode : State()

        /**
         * The four title fields are dimension resource ids that the view resolves to pixels; left,
         * right and top default to dp_24, while bottom must always be given.
         */
        data class OnUpdateInfo(
            val informationList: List<Choose>,
            val titleText: String,
            val visibleLine: Boolean,
            val buttonText: String,
            val disableButtonAfterOnClick: Boolean = false,
            val progressLoadingEnable: Boolean,
            val buttonProgressBarEnable: Boolean,
            val recycleViewPaddingBottomDimen: Int,
            val titleLeftDimenResId: Int = R.dimen.dp_24,
            val titleRightDimenResId: Int = R.dimen.dp_24,
            val titleTopDimenResId: Int = R.dimen.dp_24,
            val titleBottomDimenResId: Int
        ) : State()

        object OnClosed : State()
    }

    interface View : CoreView {
        fun renderState(state: State)
    }

    interface Presenter : IPresenterV3 {
        fun dispatch(action: Action)
    }
}
