/*
 * Pairs the other-detail view, which renders states, with a presenter that starts loading from the
 * passed inbox detail.
 */
package vn.belvelin.camera.ui.inbox.detail.other

import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3

interface DetailOtherContract {

    interface View : CoreView {

        fun renderState(state: DetailOtherState)
    }

    interface Presenter : IPresenterV3{

        fun loadDetail(data: DetailOtherAction.OnSentDataAction)

    }
}
