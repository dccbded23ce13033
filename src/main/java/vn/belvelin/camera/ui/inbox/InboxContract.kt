/*
 * Pairs a view that renders InboxState with a presenter that takes InboxAction, giving the screen
 * one-way data flow.
 */
package vn.belvelin.camera.ui.inbox

import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3

interface InboxContract {

    interface View : CoreView {
        fun renderState(state: InboxState)
    }

    interface Presenter : IPresenterV3 {
        fun handleAction(action: InboxAction)
    }
}
