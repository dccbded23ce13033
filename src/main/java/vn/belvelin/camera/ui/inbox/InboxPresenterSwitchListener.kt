/*
 * Receives profile-switch progress for a notification-launched inbox and drives the presenter's
 * view. Each loading change records the flag on the presenter and renders the detail screen
 * matching the notification type. Results other than success become an error state that the
 * activity handles.
 */
package vn.belvelin.camera.ui.inbox

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.entities.transfer.InboxTf
import vn.belvelin.camera.presentation.fcm.FcmNotification
import vn.belvelin.camera.presentation.switchProfilePlace.SwitchProfileListener

internal class InboxPresenterSwitchListener(
    private val presenter: InboxPresenter,
    private val notification: FcmNotification
) : SwitchProfileListener {

    override fun onLoadingChanged(loading: Boolean) {
        presenter.run {
            // Holds the latest flag, not a sticky one: a true followed by a false leaves
            // profileSwitched false.
            profileSwitched = loading
            notification.run {
                // Runs on every loading change, so a start and an end call render the same detail
                // twice; the activity's tag checks keep a second detail or gift-code fragment from
                // being added.
                if (this is FcmNotification.InboxDetail) {
                    presenter.view.renderState(InboxState.OnNavigationInboxDetail(letterId))
                } else if (this is FcmNotification.InboxGiftCode) {
                    presenter.view.renderState(InboxState.OnNavigationInboxGiftCode(InboxParcelableExtra.OnDetailGiftCode(giftCode)))
                } else if (this is FcmNotification.InboxLicenseCode) {
                    presenter.view.renderState(InboxState.OnNavigationInboxLicenseCode(InboxTf.InboxLicenseCode(licenseCode)))
                }
            }
        }
    }

    override fun onResult(result: ApiFilterResultState) {
        // Success renders nothing extra; every other result reaches the activity as OnError and
        // then handleApiResult.
        if (result !is ApiFilterResultState.OnSuccess) presenter.view.renderState(InboxState.OnError(result))
    }
}
