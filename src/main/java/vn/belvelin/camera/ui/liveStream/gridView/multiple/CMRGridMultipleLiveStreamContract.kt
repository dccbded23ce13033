/*
 * Pairs a view that renders each state with a presenter that takes each action.
 */
package vn.belvelin.camera.ui.liveStream.gridView.multiple

import vn.belvelin.camera.presentation.core.CoreView

interface CMRGridMultipleLiveStreamContract {
    interface View: CoreView {
        fun renderState(state: CMRGridMultipleLiveStreamState)
    }
    interface Presenter {
        fun handleAction(action: CMRGridMultipleLiveStreamAction)
    }
}
