/*
 * Contract for the contacts screen: the view renders AllContactsState values, the presenter takes
 * AllContactsAction values, and the callback lets the host activity react to finished Sme and Fml
 * operations.
 */
package vn.belvelin.camera.ui.contacts

import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3

interface AllContactsContract {

    interface View : CoreView {
        fun showState(state: AllContactsState)
    }

    interface Presenter : IPresenterV3 {
        fun handleAction(action: AllContactsAction)
    }

    interface AllContactsCallback {
        fun onSmePlaceAddAdminSuccess()
        fun onSmePlaceAddAdminDoesNotExist(phoneNumber: String, name: String, smePlaceID: String)
        fun onSmeShareCameraSuccess()
        fun onSmeShareCameraCheckSuccess(phone: String, smePlaceID: String)
        fun onFmlShareCameraSuccess()
    }
}
