/*
 * Loads contacts when created and hands the result to the view. The arguments set the type, place
 * id and serial, and ContactsOnSubscribe is given this presenter, so it can reach them.
 */
package vn.belvelin.camera.ui.contacts.allContacts;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import f.a.v.a.a_2;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.ui.contacts.list.all.AllContactsView;
import vn.belvelin.camera.ui.contacts.list.ContactsOnSubscribe;
import vn.belvelin.camera.rx.observer.RxSingleObserver;
import vn.belvelin.camera.model.entity.Contact;
import vn.belvelin.camera.model.entity.ContactGroup;

import vn.belvelin.camera.core.fragment.BasePresenter;

public class AllContactsPresenter extends BasePresenter<AllContactsView> {
    public List<ContactGroup> contactGroups;
    public List<Contact> contacts;
    public String groupFilter;
    public String contactFilter;
    public int type;

    public Context context;
    public String placeId, serial;

    public AllContactsPresenter(Context context, Bundle args) {
        this.context = context;
        // Without a bundle, type stays 0 and placeId and serial stay null; with a bundle, missing
        // keys give the Bundle defaults of 0 and null.
        if (args != null) {
            type = args.getInt("KEY_TYPE");
            placeId = args.getString("ePlaceID");
            serial = args.getString("SERIAL");
        }
        contacts = new ArrayList<>();
        contactGroups = new ArrayList<>();
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        loadContacts();
    }


    public void loadContacts(){
       // ContactsOnSubscribe gets this presenter and produces the result that the observer below
       // receives.
       new f.a.y.e.e.a_2<>(new ContactsOnSubscribe(this))
               .j(f.a.b0.a_2.c)
               .h(a_2.a())
               .a(new RxSingleObserver() {
                   @Override
                   public void onSubscribe(f.a.w.c_2 d) {
                       // The subscription is added to the composite so that it is tracked with
                       // this presenter.
                       addIntoComposite(d);
                   }

                   @Override
                   public void onSuccess(Object o) {
                       // The result is used as a raw List and passed as is to showContacts.
                       List list = (List) o;
                       getView().showContacts(list);
                   }
               });

    }
}
