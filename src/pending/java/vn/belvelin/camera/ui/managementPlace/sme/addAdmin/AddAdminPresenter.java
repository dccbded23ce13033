/*
 * Holds the place id read from the fragment arguments under "ePlaceID"; it stays null when no
 * bundle is given.
 */
package vn.belvelin.camera.ui.managementPlace.sme.addAdmin;

import android.os.Bundle;

import vn.belvelin.camera.ui.places.sme.addAdmin.AddAdminFragment;

import vn.belvelin.camera.core.fragment.BasePresenter;

public class AddAdminPresenter extends BasePresenter<AddAdminFragment> {
    public String placeId;

    public AddAdminPresenter(Bundle bundle) {
        if (bundle != null) {
            placeId = bundle.getString("ePlaceID");
        }
    }
}
