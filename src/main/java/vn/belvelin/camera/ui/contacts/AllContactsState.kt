/*
 * The closed set of outcomes the contacts screen's view receives through showState, each state
 * carrying the data for one result: the loading flag, contact and header lists, messages, API
 * errors, and share or admin outcomes. Because the class is sealed, a when over these states can
 * cover every case without an else branch.
 */
package vn.belvelin.camera.ui.contacts

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.domain.entities.user.ContactInfo
import vn.belvelin.camera.presentation.core.adapter.viewHolder.HeaderObj

sealed class AllContactsState {

    data class OnLoadingState(val loading: Boolean) : AllContactsState()

    data class OnSentDataSuccessState(val buttonIdRes: Int) : AllContactsState()

    data class OnGetDataContactSuccessState(val contacts: List<ContactInfo>) : AllContactsState()

    data class OnShowSnackBarState(val msg: String) : AllContactsState()

    data class OnError(val apiFilterResult: ApiFilterResultState) : AllContactsState()

    data class OnGetDataHeaderSuccessState(val headers: List<HeaderObj>) : AllContactsState()

    data class OnSmePlaceManagementAddAdminSuccessState(val msg: String) : AllContactsState()

    /**
     * Carries the phone number, admin name and place id together, so the view can act on the admin
     * that was not found without asking the presenter again.
     */
    data class OnSmePlaceManagementAddAdminDoesNotExistState(
        val mPhoneNumber: String,
        val adminName: String,
        val placeId: String
    ) : AllContactsState()

    data class OnSmeShareCameraSuccessState(val msg: String) : AllContactsState()

    data class OnSmeShareCameraCheckSuccessState(
        val phoneNumber: String,
        val name: String
    ) : AllContactsState()

    data class OnFmlShareCameraSuccessState(val msg: String) : AllContactsState()

}
