/*
 * Holds the place id for the add-admin screen and, through saveAdmin, records a newly shared admin
 * in the local database. AddAdminCheckObserver reads placeId for the share request and calls
 * saveAdmin once a reply arrives.
 */
package vn.belvelin.camera.ui.places.sme.addAdmin;

import android.os.Bundle;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.model.v16.place.RPlaceAdmin;
import vn.belvelin.camera.data.dbRoom.model.v16.status.RStatus;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;

import java.util.List;

public class AddAdminPresenter extends BasePresenterV2<AddAdminFragment> {
    public String placeId;

    public AddAdminPresenter(Bundle bundle) {
        if (bundle != null) {
            // Without a bundle, placeId stays null and is passed as it is to sharePlace.
            placeId = bundle.getString("ePlaceID");
        }
    }

    // Stores the new admin and the returned status message locally once the server accepted it.
    public static void saveAdmin(AddAdminPresenter presenter, String adminPhone, String adminName, Result result) {
        handleResult(result, new OnResultApiCallBack<Object>() {
            @Override
            public void onResult(Object data, String report) {
                // Only the onResult branch of handleResult writes. It stores the admin row with
                // the presenter's place id, then a status row tagged "ADD ADMIN" that holds the
                // server's report text.
                DbProvider.getInstance().getAdminPlaceDao().insertAll(new RPlaceAdmin(adminPhone, adminName, presenter.placeId));
                DbProvider.getInstance().getStatusDao().insert(new RStatus("ADD ADMIN", report));
            }

            @Override
            public void onFinished(Object data) {
            }

            @Override
            public void onData(List list) {
            }

            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onMessage(String message, int total, List list) {
            }
        });
    }
}
