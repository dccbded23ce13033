/*
 * Holds the arguments a result screen was opened with and turns API responses about places into
 * view calls or local database writes. The constructor reads the type, mode and first Wi-Fi config
 * from the bundle. The two static helpers wrap a response handler around a given presenter. A
 * successful, non-null place response leads to updateSelectedPlace, which rewrites the current
 * user's place rows and profile row in the local database.
 */
package vn.belvelin.camera.ui.result;

import android.os.Bundle;

import java.util.List;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.dao.v16.PlaceDao;
import vn.belvelin.camera.data.dbRoom.dao.v16.PlaceDao_Impl;
import vn.belvelin.camera.data.dbRoom.model.v16.place.RPlace;
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory;
import vn.belvelin.camera.data.remote.entities.dto.main.PlaceInfoDto;
import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.domain.entities.common.Failure;
import vn.belvelin.camera.domain.entities.setupWifi.WifiConfigInfo;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;
import vn.belvelin.camera.utils.algorithm.ObjectWrapper;

public class ResultPresenter extends BasePresenterV2<ResultView> {
    /**
     * Starts empty but becomes whatever getString returns for MODE once a bundle is given,
     * including null when the key is absent.
     */
    public String mode = "";
    public int keyType;
    public WifiConfigInfo wifiConfig;

    public ResultPresenter(Bundle bundle) {
        if (bundle != null) {
            // getInt yields 0 when KEY_TYPE is missing.
            this.keyType = bundle.getInt("KEY_TYPE");
            this.mode = bundle.getString("MODE");

            // Only the first element of the list is kept, so a list that is present must hold at
            // least one item for get(0) to succeed.
            if (bundle.getParcelableArrayList("BUNDLE VALUE") != null) {
                wifiConfig = (WifiConfigInfo) bundle.getParcelableArrayList("BUNDLE VALUE").get(0);
            }
        }
    }

    /**
     * Returns whatever handleApiError returns. An error with a code makes the view show the place
     * error, while a Failure is ignored.
     */
    public static boolean checkPlaceSubscription(ResultPresenter presenter, Result response) {
        return presenter.handleApiError(response, new OnErrorCallBackApi() {
            @Override
            public void onError(int code, String message) {
                presenter.view.showPlaceError();
            }

            @Override
            public void onFailure(Failure failure) {
            }
        });
    }

    /**
     * Only onSuccess acts, and only with non-null data, making placeId the selected place; every
     * other outcome leaves the database unchanged.
     */
    public static void selectPlaceAfterResult(ResultPresenter presenter, String placeId, Result response) {
        handleResult(response, new OnResultApiCallBack<PlaceInfoDto>() {
            @Override
            public void onFinished(Object data) {
            }

            @Override
            public void onResult(Object data, String message) {
            }

            @Override
            public void onData(List<PlaceInfoDto> data) {
            }

            @Override
            public void onMessage(String message, int statusCode, List<PlaceInfoDto> data) {
            }

            @Override
            public void onSuccess(Object data) {
                if (data == null) {
                    return;
                }
                presenter.updateSelectedPlace(placeId);
            }
        });
    }

    /**
     * Clears the active flag on every place, marks the one whose id matches placeId as active, and
     * writes the whole list back. If placeId matches nothing, every place ends up inactive. The
     * profile row keeps placeId too: the next place list brings the profiles back with the stored row's place.
     */
    public void updateSelectedPlace(String placeId) {
        RPlace activePlace = null;
        RPlace selectedPlace = null;
        int activeIndex = 0;
        int selectedIndex = 0;
        PlaceDao placeDao = DbProvider.getInstance().getPlaceDao();
        List<RPlace> allPlaces = placeDao.findAll(FUserFactory.getInstance().getUserId());
        int index = 0;

        for (RPlace place : allPlaces) {
            // A place that is both active and the target is cleared here first and then set again
            // by the next check, so it ends up active.
            if (place.active) {
                place.active = false;
                activeIndex = index;
                activePlace = place;
            }

            if (place.id.equals(placeId)) {
                place.active = true;
                selectedIndex = index;
                selectedPlace = place;
            }

            index++;
        }

        // When both rows exist, they trade positions so the new selection takes the old active
        // row's slot. For example, [A active, B, C] with placeId C becomes [C active, B, A]. If
        // they are the same row, both indices match and the order stays the same.
        if (activePlace != null && selectedPlace != null) {
            FUserFactory.getInstance().setUserName(placeId);
            ObjectWrapper activeWrapper = new ObjectWrapper(activePlace);
            ObjectWrapper selectedWrapper = new ObjectWrapper(selectedPlace);
            Object temp = activeWrapper.place;
            activeWrapper.place = selectedWrapper.place;
            selectedWrapper.place = temp;
            allPlaces.set(activeIndex, selectedPlace);
            allPlaces.set(selectedIndex, activePlace);
        }

        ((PlaceDao_Impl) placeDao).insertList(allPlaces);
        // Runs whether or not a match was found, so the stored values follow placeId even when no
        // row was marked active.
        FUserFactory.getInstance().setUserName(placeId);
        DbProvider.getInstance().getProfileDao().updatePlaceId(FUserFactory.getInstance().getUserId(), placeId);
    }
}
