/*
 * Defines the home screen's contract between view and presenter. The presenter receives user and
 * lifecycle events as Action values through handleAction, and the view is driven by State values
 * passed to renderState. Callback is a separate listener for loading, error, refresh,
 * loaded-camera and management events.
 */
package vn.belvelin.camera.ui.main.home

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3
import vn.belvelin.camera.ui.main.home.adapter.InformationCameraAdapter

interface HomeContract {

    interface Callback {
        fun onLoadingFinished()
        fun onError(message: String)
        fun onRefresh()
        /**
         * The list is untyped, so receivers must cast each element themselves.
         */
        fun onCamerasLoaded(result: ArrayList<*>)
        fun openManagement()
    }

    interface View: CoreView {
        fun renderState(action: State)
    }

    interface Presenter : IPresenterV3 {
        fun handleAction(action: Action)
    }

    /**
     * Object actions carry no data and exist as one instance each, while data-class actions
     * compare by value, so two OnSwitchPlaceAction with the same idPlace are equal.
     */
    sealed class Action {
        object OnFetchCameraOfPlace : Action()
        data class OnFetchCameraIfChange(val cameraAdapter: InformationCameraAdapter) : Action()
        object OnClickAddCameraAction : Action()
        data class OnClickGridAction(val serials: List<*>) : Action()
        data class OnBannerExecutive(
            val skip: Boolean
        ) : Action()
        data class OnSwitchPlaceAction(val idPlace: String) : Action()
        object OnLostPermission : Action()
    }

    // UI state
    sealed class State {
        data class OnLoading(val showLoading: Boolean) : State()
        /**
         * These defaults let the state be built with no argument, which yields an empty list.
         */
        data class OnUpdateHeader(val headers: List<*> = emptyList<Any>()) : State()
        data class OnUpdateCameras(val cameras: List<*> = emptyList<Any>()) : State()
        data class OnUpdateEmpty(val emptys: List<*> = emptyList<Any>()) : State()
        data class OnUpdateBanner(val showBanner: Boolean) : State()
        object OnNavigationAddCameraActivity : State()
        data class OnNavigationGridViewActivity(val videoLiveInfos: List<*>) : State()
        /**
         * Either a string resource id or literal text is carried, with the kind of message between
         * them; all default to empty values, so the renderer must decide which one applies.
         */
        data class OnShowMessage(val msgRes: Int = 0, val type: Int = 0, val msgString: String? = "") : State()
        object OnSwitchPlaceSuccess : State()
        data class OnStateScrolled(val backToTop: Boolean) : State()
        data class OnError(val apiFilterResult: ApiFilterResultState) : State()
    }
}
