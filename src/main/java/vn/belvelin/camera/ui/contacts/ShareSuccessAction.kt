/*
 * Runs as an Rx Action that tells the presenter's view a step succeeded, passing msg along: branch
 * 0 reports an added place admin, and any other branch reports a camera share.
 */
package vn.belvelin.camera.ui.contacts

import io.reactivex.functions.Action

class ShareSuccessAction(
    private val presenter: AllContactsPresenter,
    private val msg: String,
    private val branch: Int
) : Action {

    override fun run() {
        when (branch) {
            0 -> {
                presenter.view.showState(
                    AllContactsState.OnSmePlaceManagementAddAdminSuccessState(
                        msg
                    )
                )
            }
            else -> {
                presenter.view.showState(
                    AllContactsState.OnSmeShareCameraSuccessState(
                        msg
                    )
                )
            }
        }
    }
}
