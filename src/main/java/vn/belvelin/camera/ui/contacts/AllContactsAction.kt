/*
 * User intents sent to the contacts presenter: a button press carrying the selected contact, and
 * the incoming contact type.
 */
package vn.belvelin.camera.ui.contacts

import vn.belvelin.camera.domain.entities.user.ContactInfo
import vn.belvelin.camera.presentation.entities.transfer.app.ContactType

sealed class AllContactsAction {

    data class OnExecutiveButtonClickAction(val local: ContactInfo?) : AllContactsAction()

    data class OnSentDataAction(val contactType: ContactType?) : AllContactsAction()
}
