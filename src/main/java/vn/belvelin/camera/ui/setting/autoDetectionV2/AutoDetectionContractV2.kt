/*
 * Defines the contract for the second auto-detection screen: the view sends Action objects to the
 * presenter's handleAction, and the presenter replies through renderState with State objects.
 * Callback lets the host handle back and upgrade requests.
 */
package vn.belvelin.camera.ui.setting.autoDetectionV2

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3
import vn.belvelin.camera.presentation.entities.transfer.camera.settings.AutoDetectionTf

class AutoDetectionContractV2 {
	interface Callback {
		fun onBackRequested()
		fun onUpgradeRequested()
	}
	
	sealed class Action {
		data class OnExtra(val tf: AutoDetectionTf) : Action()
		object OnDisableBackPress : Action()
		data class OnChangeToggle(val type: Int, val status: Boolean, val enable: Boolean) : Action()
	}
	
	sealed class State {
		object OnUpdateServicePackage : State()
		object OnUpdateIQCamera : State()
		data class OnLoading(val loading: Boolean) : State()
		data class OnError(val apiFilterResultState: ApiFilterResultState) : State()
		object OnUpdateDisableBackPress : State()
		/**
		 * The header and detections lists are untyped. OnGetDataSuccess carries only detections,
		 * so later updates replace the toggles without rebuilding the header.
		 */
		data class OnInitializeData(
			val header: List<*>,
			val detections: List<*>
		) : State()
		data class OnGetDataSuccess(val detections: List<*>): State()
		data class OnChangeDetectFailure(val msg: String) : State()
	}
	
	interface Presenter : IPresenterV3 {
		fun handleAction(action: Action)
	}
	
	interface View : CoreView {
		fun renderState(state: State)
	}
}
