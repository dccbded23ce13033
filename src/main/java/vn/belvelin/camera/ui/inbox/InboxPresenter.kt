/*
 * Turns inbox actions into InboxState values for the view. On launch it reads an InboxTf from the
 * extras to pick the first screen, then reads an optional FCM notification and, if one is present,
 * starts a profile switch whose listener renders the matching detail. Subscriptions from that
 * switch are kept in the disposable provider and released in destroy. Back presses consult
 * taskRoot and profileSwitched to choose between going home and a plain back.
 */
package vn.belvelin.camera.ui.inbox

import vn.belvelin.camera.data.remote.service.AuthenticatedServiceAPI
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.presentation.entities.transfer.InboxTf
import vn.belvelin.camera.presentation.fcm.FcmNotification
import vn.belvelin.camera.presentation.switchProfilePlace.switchProfile
import vn.belvelin.camera.utils.permission.isTiramisuOrLater

class InboxPresenter(
    internal val view: InboxContract.View,
    private val api: AuthenticatedServiceAPI,
    disposableProvider: AppDisposableProvider,
) : InboxContract.Presenter {

    /**
     * Held as the DisposableProvider supertype, so only addAll and dispose are used here.
     */
    private val disposableProvider: DisposableProvider = disposableProvider

    /**
     * Written by InboxPresenterSwitchListener and read only when handling OnBackPressed.
     */
    internal var profileSwitched = false

    override fun destroy() {
        disposableProvider.dispose()
    }

    override fun handleAction(action: InboxAction) {
        when (action) {
            is InboxAction.OnSentDataAction -> {
                // Null extras make both lookups below yield null, so nothing renders and no
                // profile switch starts.
                val extras = action.extras
                view.run {
                    // The class-typed getParcelable overload is only available from Android 13
                    val inboxTf = if (isTiramisuOrLater()) {
                        extras?.getParcelable("BUNDLE VALUE OBJECT", InboxTf::class.java)
                    } else {
                        extras?.getParcelable<InboxTf>("BUNDLE VALUE OBJECT")
                    }
                    // A missing or unrecognised InboxTf falls to the else branch and renders
                    // nothing, leaving the container empty unless the notification path renders
                    // later.
                    when (inboxTf) {
                        is InboxTf.Inbox -> renderState(InboxState.OnNavigationInbox)
                        is InboxTf.InboxDetail -> renderState(InboxState.OnNavigationInboxDetail(inboxTf.letterId))
                        is InboxTf.InboxGiftCode -> renderState(
                            InboxState.OnNavigationInboxGiftCode(
                                InboxParcelableExtra.OnDetailGiftCode(inboxTf.giftCode)
                            )
                        )

                        is InboxTf.InboxLicenseCode -> renderState(InboxState.OnNavigationInboxLicenseCode(inboxTf))
                        else -> Unit
                    }
                }
                // Read independently of the InboxTf above, so one launch can both render a screen
                // and start a profile switch.
                val notification = if (isTiramisuOrLater()) {
                    extras?.getParcelable("BUNDLE VALUE FCM", FcmNotification::class.java)
                } else {
                    extras?.getParcelable<FcmNotification>("BUNDLE VALUE FCM")
                }
                if (notification != null) {
                    // The listener holds this presenter so it can set profileSwitched and call the
                    // view; the returned disposables go to the provider so destroy cancels the
                    // switch.
                    switchProfile(
                        notification.companyId,
                        "",
                        api,
                        InboxPresenterSwitchListener(this, notification)
                    ).also {
                        disposableProvider.apply { addAll(it.disposables) }
                    }
                }
            }

            is InboxAction.OnBackPressed -> {
                view.run {
                    // Go home when nothing is below this screen or the profile was switched
                    if (action.taskRoot || profileSwitched) renderState(InboxState.OnNavigationHomeClearAllTask)
                    else renderState(InboxState.OnNavigationBackPressed)
                }
            }
        }
    }
}
