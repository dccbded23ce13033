/*
 * Refreshes the presenter's two admin lists for the place detail screen and reports which one is
 * in use. With an admin, it clears addAdminList, leaves adminInfoList holding just that admin,
 * then emits TRUE. Without one, it clears adminInfoList and, only for placePermission -1, puts a
 * single add-admin entry with a language-specific image into addAdminList, then emits FALSE. After
 * each run at most one of the two lists is non-empty, and neither holds more than one entry.
 */
package vn.belvelin.camera.ui.places.sme.ePlaceDetails;

import android.view.View;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;

import vn.belvelin.camera.data.dbRoom.model.v16.place.RPlaceAdmin;
import vn.belvelin.camera.data.model.local.v3.PlaceAdminInformation;
import vn.belvelin.camera.utils.SharedPref;

public final class AdminInfoSubscribe implements SingleOnSubscribe {
    public final RPlaceAdmin admin;
    public final EPlaceDetailPresenter presenter;

    public AdminInfoSubscribe(EPlaceDetailPresenter presenter, RPlaceAdmin admin) {
        this.presenter = presenter;
        this.admin = admin;
    }

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        if (admin != null) {
            presenter.addAdminList.clear();
            ArrayList adminList = presenter.adminInfoList;
            if (adminList.size() > 0) {
                adminList.clear();
            }
            // 0 and 8 are View.VISIBLE and View.GONE. Only permission -1 shows the options icon.
            // The stored row keeps the phone in adminName and the name in adminEmail.
            int visibility = presenter.placePermission == -1 ? View.VISIBLE : View.GONE;
            adminList.add(new PlaceAdminInformation(visibility, admin.adminEmail, admin.adminName));
            singleEmitter.onSuccess(Boolean.TRUE);
        } else {
            presenter.adminInfoList.clear();
            ArrayList addAdminList = presenter.addAdminList;
            if (addAdminList.size() > 0) {
                addAdminList.clear();
            }
            // Without permission -1 no add entry is made, so both lists end up empty and the
            // subscriber still receives FALSE.
            if (presenter.placePermission == -1) {
                addAdminList.add(new PlaceAdminInformation("https://cdn.example/media/images/android/place-management-sme-add-admin-"
                        + SharedPref.getLanguage() + ".png"));
            }
            singleEmitter.onSuccess(Boolean.FALSE);
        }
    }
}
