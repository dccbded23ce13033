/*
 * Holds the admin-name screen's arguments. Through handleApiError, it decides whether a share
 * reply passes the filter in AdminNameFragment.onButtonClick, and it shows errors in a snackbar.
 */
package vn.belvelin.camera.ui.places.sme.adminName;

import android.os.Bundle;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.databinding.FragmentAdminNameBinding;
import vn.belvelin.camera.domain.entities.common.Failure;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.widgets.snackBar.CustomSnackBar;

public class AdminNamePresenter extends BasePresenterV2<AdminNameFragment> {
    public String adminPhone;
    public String placeId;
    public boolean fromContactList;
    public String adminName;

    public AdminNamePresenter(Bundle arguments) {
        // Null arguments leave phone, place id and name null and fromContactList false. adminName
        // falls back to an empty string only when the bundle exists but lacks that key.
        if(arguments != null){
            this.adminPhone = arguments.getString("adminPhone");
            this.placeId = arguments.getString("ePlaceID");
            this.fromContactList = arguments.getBoolean("isFromContactList");
            this.adminName = arguments.getString("PLACE_ADMIN_NAME", "");
        }
    }

    public static boolean isSuccess(AdminNamePresenter presenter, Result objectResult) {
        return presenter.handleApiError(objectResult, new OnErrorCallBackApi() {
            @Override
            public void onError(int status, String error) {
                // The snackbar is anchored to coordinatorRoot of the admin-name binding, so
                // presenter.view must have its binding set when an error comes back.
                CustomSnackBar snackBar = CustomSnackBar.makeWithPadding(((FragmentAdminNameBinding) presenter.view.binding).coordinatorRoot, 5000, 16, 16, 40, false);
                snackBar.setMessage(error);
                snackBar.show();
            }

            @Override
            public void onFailure(Failure failure) {
            }
        });

    }
}
