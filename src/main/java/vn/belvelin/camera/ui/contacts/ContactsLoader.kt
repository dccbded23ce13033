/*
 * Reads the device's contacts that have phone numbers and hands results on to the presenter's
 * view. As a SingleOnSubscribe, subscribe queries the contacts provider sorted by display name,
 * then queries each qualifying contact's phone rows and emits one ContactInfo per number. As a
 * Predicate, test behaves according to the branch fixed at construction: 0 and 1 pass a network
 * Result through filterApiResult with ShareCameraFmlCallback or ShareCameraCallback. Any other
 * branch treats the value as the loaded list and publishes states. Each branch therefore has to be
 * paired with an upstream of the matching type, or its cast fails.
 */
package vn.belvelin.camera.ui.contacts

import android.database.Cursor
import android.provider.ContactsContract
import ftel.cmr.camera.R
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Predicate
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.domain.entities.user.ContactInfo
import vn.belvelin.camera.presentation.core.adapter.viewHolder.HeaderObj
import vn.belvelin.camera.presentation.core.v3.filterApiResult

/**
 * Branch 0 filters the family share result, branch 1 the share result,
 * any other branch publishes the loaded contacts to the view.
 */
class ContactsLoader(private val presenter: AllContactsPresenter, private val branch: Int) :
    Predicate<Any>, SingleOnSubscribe<Any> {

    override fun test(t: Any): Boolean {

        return when (branch) {
            0 -> {
                (t as Result<*>).filterApiResult(ShareCameraFmlCallback(presenter))
            }
            1 -> {
                (t as Result<*>).filterApiResult(ShareCameraCallback(presenter))
            }
            else -> {
                // The cast checks only that the value is a List, so the element type is trusted to
                // be the list that subscribe emits.
                t as List<ContactInfo>

                val headers = arrayListOf(
                    HeaderObj(
                        R.string.text_import_from_contact_list,
                        1,
                        0
                    )
                )
                // Headers are sent before the contacts, and loading is switched off last;
                // returning true lets every list pass the filter.
                presenter.view.showState(AllContactsState.OnGetDataHeaderSuccessState(headers))
                presenter.view.showState(AllContactsState.OnGetDataContactSuccessState(t))
                presenter.view.showState(AllContactsState.OnLoadingState(false))
                true
            }
        }
    }


    override fun subscribe(e: SingleEmitter<Any>) {

        val cr = presenter.context.contentResolver

        val resultList = mutableListOf<ContactInfo>()

        val cursor: Cursor? = cr.query(
            ContactsContract.Contacts.CONTENT_URI,
            null,
            null,
            null,
            "${ContactsContract.Contacts.DISPLAY_NAME} ASC"
        )

        // A null cursor emits an empty list rather than an error, so subscribers still get a
        // success.
        if (cursor == null) {
            e.onSuccess(emptyList<ContactInfo>())
        } else {
            while (cursor.moveToNext()) {

                val hasPhoneNumber: Int = cursor.getInt(
                    cursor.getColumnIndex(
                        ContactsContract.Contacts.HAS_PHONE_NUMBER
                    )
                )

                // Contacts with no phone number skip the second query entirely.
                if (hasPhoneNumber > 0) {

                    val contactId =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))

                    val contactName =
                        cursor.getString(
                            cursor.getColumnIndex(
                                ContactsContract.Contacts.DISPLAY_NAME
                            )
                        )

                    val phoneCursor = cr.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = ?",
                        arrayOf(contactId),
                        null
                    )


                    // The index restarts at 0 for each contact, so a contact with two numbers
                    // yields entries indexed 0 and 1.
                    var i = 0
                    while (phoneCursor != null && phoneCursor.moveToNext()) {
                        // Only space characters are removed, so "090 123 4567" becomes
                        // "0901234567", while dashes or parentheses stay.
                        val phoneNumber: String = phoneCursor.getString(
                            phoneCursor.getColumnIndex(
                                ContactsContract.CommonDataKinds.Phone.NUMBER
                            )
                        ).replace(" ".toRegex(), "")

                        resultList.add(ContactInfo(contactName, i, phoneNumber))

                        i++
                    }

                    // Each phone cursor is closed before the next contact is read.
                    phoneCursor?.close()
                }


            }

            cursor.close()
            // The list is emitted only after the main cursor is closed.
            e.onSuccess(resultList)
        }
    }
}
