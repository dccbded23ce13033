/*
 * Pairs a view that redraws from a whole SdCardState with a presenter fed only SdCardAction
 * values.
 */
package vn.belvelin.camera.ui.setting.sdCard

import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3

interface SdCardContract {
    interface View : CoreView {

        fun render(state: SdCardState)
    }

    interface Presenter : IPresenterV3 {

        fun onAction(action: SdCardAction)
    }
}
