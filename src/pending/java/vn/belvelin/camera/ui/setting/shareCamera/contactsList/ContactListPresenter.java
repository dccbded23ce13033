/*
 * Reads the device's contacts into a list of name and phone pairs and hands it to the view. API
 * error messages are also passed on to the view. loadContacts walks the contacts sorted by display
 * name. For each contact that has a phone number, it runs a second query for that contact's
 * numbers and adds one PhoneContact per number. A contact with two numbers therefore yields two
 * entries with the same name.
 */
package vn.belvelin.camera.ui.setting.shareCamera.contactsList;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.api.callback.OnErrorCallBackApi;
import vn.belvelin.camera.core.fragment.BasePresenter;
import vn.belvelin.camera.domain.model.ContactRecord;
import vn.belvelin.camera.domain.model.PhoneContact;

public class ContactListPresenter extends BasePresenter<ContactListView> implements OnErrorCallBackApi {
    public List<ContactRecord> contactRecords = new ArrayList<>();

    public ContactListPresenter() {
        setOnErrorCallBackApi(this);
    }

    @Override
    public void onMessageError(String s, int i) {
        // Only the message reaches the view, and the int argument is dropped.
        getView().showError(s);
    }

    public void loadContacts(Context context) {
        ArrayList<PhoneContact> contacts = new ArrayList<>();
        ContentResolver contentResolver = context.getContentResolver();
        // Both queries run on whatever thread calls loadContacts.
        Cursor cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, "display_name ASC");
        // A null cursor counts as zero rows, so the loop is skipped and an empty list is still
        // sent.
        if ((cursor != null ? cursor.getCount() : 0) > 0) {
            while (cursor.moveToNext()) {
                String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                if (cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
                    // The contact's _ID is bound as the selection argument, which matches the
                    // phone rows whose CONTACT_ID equals it.
                    Cursor pCur = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                    while (pCur.moveToNext()) {
                        String phoneNo = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        contacts.add(new PhoneContact(name, phoneNo));
                    }
                    pCur.close();
                }
            }
        }
        if (cursor != null) {
            cursor.close();
        }

        // showContacts is reached on every path, including when no contacts were found.
        getView().showContacts(contacts);
    }
}
