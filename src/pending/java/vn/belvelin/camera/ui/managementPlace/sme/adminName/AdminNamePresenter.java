/*
 * Holds the place id, the admin phone, the admin name and whether the entry came from the contact
 * list, all read once from the arguments bundle.
 */
package vn.belvelin.camera.ui.managementPlace.sme.adminName;

import android.os.Bundle;

import vn.belvelin.camera.ui.places.sme.adminName.AdminNameFragment;

import vn.belvelin.camera.core.fragment.BasePresenter;

public class AdminNamePresenter extends BasePresenter<AdminNameFragment> {
    public String placeId;
    public String adminPhone;
    public boolean fromContactList;
    public String adminName;

    public AdminNamePresenter(Bundle bundle) {
        if (bundle != null) {
            adminPhone = bundle.getString("adminPhone");
            placeId = bundle.getString("ePlaceID");
            fromContactList = bundle.getBoolean("isFromContactList");
            // Unlike the other fields, a missing name becomes an empty string rather than null.
            this.adminName = bundle.getString("adminName", "");
        }

    }
}
