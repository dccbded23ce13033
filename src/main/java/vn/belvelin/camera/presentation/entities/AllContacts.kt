/*
 * Plain holder for a contact entry's type, label string resource, place id and serial, each with a
 * default.
 */
package vn.belvelin.camera.presentation.entities

import ftel.cmr.camera.R
import vn.belvelin.camera.presentation.entities.transfer.app.ContactType

class AllContacts(
    val contactType: ContactType = ContactType.Unknown,
    val labelResId : Int = R.string.str_continue,
    val placeId: String = "",
    val serial: String = "",
)
