/*
 * Defines the MVP contract of the camera management screen: the presenter takes Actions, the view
 * renders States, and Callback reaches the host. Refresh requests flow in through onAction;
 * loading, errors, scroll position and the grouped online and offline lists flow back through
 * render.
 */
package vn.belvelin.camera.ui.main.management

import vn.belvelin.camera.domain.entities.camera.managements.internal.ManagementInfo
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.adapter.viewHolder.HeaderObj
import vn.belvelin.camera.presentation.core.v3.IPresenterV3
import vn.belvelin.camera.ui.reviewOrder.model.ReviewInfo

interface ManagementContract {

    /**
     * Implemented by the host activity: adding a camera, opening a camera by serial and opening the
     * review order of a camera's service.
     */
    interface Callback {
        fun onLoadingFinished()
        fun onError(serial: String)
        fun openReviewOrder(info: ReviewInfo)
    }

    interface View : CoreView {
        /**
         * Single entry point for every UI update; each State subclass stands for one kind of
         * change.
         */
        fun render(state: State)
    }

    interface Presenter : IPresenterV3 {
        fun onAction(action: Action)
    }

    sealed class Action {
        object OnRefresh : Action()
        object OnRefreshIfChanged : Action()
    }

    sealed class State {
        data class OnLoading(val visible: Boolean) : State()
        data class OnError(val error: ApiFilterResultState) : State()
        data class OnStateScrolled(val firstItem: Boolean) : State()
        /**
         * The camera lists of the online and offline groups, then the header of each group (empty
         * when the group has no camera).
         */
        data class OnUpdateView(
            val fullOnline: List<ManagementInfo>,
            val fullOffline: List<ManagementInfo>,
            val cameraOnline: List<HeaderObj>,
            val offlineItem: List<HeaderObj>
        ) : State()
    }
}
