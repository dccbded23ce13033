/*
 * Drives the contact screen. OnSentDataAction stores the ContactType that opened the screen in
 * contacts, sends the matching button label and starts loading contacts.
 * OnExecutiveButtonClickAction then starts the check or share request for the chosen contact. Each
 * request subscribes on an io thread, reports on the main thread and is held in disposables until
 * destroy. The callbacks in this package read contacts.serial and contacts.placeId, so
 * OnSentDataAction must run before a click for those values to be set.
 */
package vn.belvelin.camera.ui.contacts

import android.content.Context
import ftel.cmr.camera.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.belvelin.camera.data.model.server.SettingCameraShare
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.presentation.entities.AllContacts
import vn.belvelin.camera.presentation.entities.transfer.app.ContactType

class AllContactsPresenter(
    val context: Context,
    val view: AllContactsContract.View,
    val repository: AllContactsRepository,
    disposableProvider: AppDisposableProvider,
) : AllContactsContract.Presenter {

    /**
     * This provider is shared with the callbacks, which add their follow-up requests to it, so a
     * single dispose here stops those requests too.
     */
    val disposables: DisposableProvider = disposableProvider

    /**
     * Holds the serial or placeId, the contactType and the button label for the current flow. It
     * is replaced whole on each OnSentDataAction and read later by the callbacks when they build
     * share requests.
     */
    var contacts = AllContacts()

    override fun handleAction(action: AllContactsAction) {

        when (action) {
            is AllContactsAction.OnExecutiveButtonClickAction -> {

                // A click that carries no local contact starts nothing.
                val contactInfo = action.local ?: return


                // The property is read once, so the type check and the serial or placeId used
                // below come from the same AllContacts value.
                val currentContacts = contacts

                // Any contact type other than these three starts no request.
                when (currentContacts.contactType) {
                    is ContactType.FromShareCameraType -> {
                        // All handling of the check result happens inside the filter predicate, so
                        // subscribe() is called without callbacks and only starts the chain.
                        disposables.add(
                            repository.enterprise.checkSharer(contactInfo.contactPhone, "84")
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .filter(
                                    SharerCheckPredicate(
                                        contactInfo, this
                                    )
                                )
                                .subscribe()
                        )
                    }

                    is ContactType.FromShareCameraFMLType -> {
                        disposables.add(
                            SettingCameraShare(
                                currentContacts.serial,
                                contactInfo.contactName,
                                "84",
                                contactInfo.contactPhone
                            ).let {
                                // Full-permission users share through the family service and
                                // everyone else through the enterprise service. For example, with
                                // isFullPermission true, the map built from serial, name, "84" and
                                // phone goes to family.shareCamera.
                                val isFullPermission = FUserFactory.getInstance().isFullPermission
                                val request = it.toRequestMap() as LinkedHashMap<String, String>
                                if (isFullPermission) {
                                    repository.family.shareCamera(request)
                                } else {
                                    repository.enterprise.shareCamera(request)
                                }
                            }
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .filter(
                                    ContactsLoader(this, 0)
                                )
                                .subscribe()
                        )
                    }

                    is ContactType.FromPlaceType -> {

                        // The same permission switch picks which service checks the sharer for
                        // currentContacts.placeId.
                        val isFullPermission = FUserFactory.getInstance().isFullPermission
                        disposables.add(
                            (if (isFullPermission) {
                                repository.family.checkPlaceSharer(
                                    countryCode = "84",
                                    sharedPhone = contactInfo.contactPhone,
                                    placeId = currentContacts.placeId
                                )

                            } else {
                                repository.enterprise.checkPlaceSharer(
                                    countryCode = "84",
                                    sharedPhone = contactInfo.contactPhone,
                                    placeId = currentContacts.placeId
                                )

                            }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .filter(
                                    SharerCheckPredicate(
                                        this,
                                        contactInfo
                                    )
                                )
                                .subscribe()
                        )
                    }

                    else -> Unit
                }

            }

            is AllContactsAction.OnSentDataAction -> {

                // The loading indicator is turned on before contacts is rebuilt and before the
                // load starts.
                view.showState(
                    AllContactsState.OnLoadingState(true)
                )

                // Each flow keeps only the id it needs. A place carries placeId and the label
                // str_continue. Both camera-share types carry serial and the label text_share. Any
                // other type gets an empty AllContacts().
                contacts = when (val type = action.contactType) {
                    is ContactType.FromPlaceType -> AllContacts(
                        placeId = type.placeId,
                        contactType = type,
                        labelResId = R.string.str_continue
                    )

                    is ContactType.FromShareCameraType -> AllContacts(
                        serial = type.serial,
                        contactType = type,
                        labelResId = R.string.text_share
                    )

                    is ContactType.FromShareCameraFMLType -> AllContacts(
                        serial = type.serial,
                        contactType = type,
                        labelResId = R.string.text_share
                    )

                    else -> AllContacts()
                }

                // The label chosen above reaches the view before any contact data is loaded.
                view.showState(
                    AllContactsState.OnSentDataSuccessState(
                        contacts.labelResId
                    )
                )

                // Contact loading runs on io and reports on the main thread; the same
                // ContactsLoader class serves as both source (2) and filter (3).
                disposables.add(
                    Single.create(
                        ContactsLoader(this, 2)
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(
                            ContactsLoader(this, 3)
                        )
                        .subscribe()
                )

            }

        }
    }

    /**
     * Cancels every chain that the presenter and its callbacks added to the shared provider.
     */
    override fun destroy() {
        disposables.dispose()
    }
}
