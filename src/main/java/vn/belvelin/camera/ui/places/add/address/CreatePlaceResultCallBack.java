/*
 * Stores a newly created place in the local database once the server returns its id. It uses the
 * name, address and province held by the presenter, then inserts a status row that asks the place
 * management list to refresh. Only onSuccess acts; the other callbacks are empty.
 */
package vn.belvelin.camera.ui.places.add.address;

import java.util.List;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.model.v16.place.RPlace;
import vn.belvelin.camera.data.dbRoom.model.v16.status.RStatus;
import vn.belvelin.camera.data.model.server.PlaceIdCreateResponse;
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;

class CreatePlaceResultCallBack implements OnResultApiCallBack<PlaceIdCreateResponse> {
    /**
     * Holds placeName, address and province, which are read only in onSuccess, so they must be set
     * before the response arrives.
     */
    public final AddAddressPlacePresenter presenter;

    public CreatePlaceResultCallBack(AddAddressPlacePresenter addAddressPlacePresenter) {
        presenter = addAddressPlacePresenter;
    }

    @Override
    public void onSuccess(Object object) {
        // Any other result type fails this cast with ClassCastException; null passes the cast and
        // is handled by the check below.
        PlaceIdCreateResponse data = (PlaceIdCreateResponse) object;
        // A null body stores nothing, and the status row asking for a list refresh is skipped too.
        if (data != null) {
            // The place is kept under the server's placeId, with the current user as owner.
            RPlace place = new RPlace(data.placeId, presenter.placeName, presenter.address, presenter.province, false, FUserFactory.getInstance().getUserId(), -1, true);
            DbProvider.getInstance().getPlaceDao().insertPlaces(new RPlace[]{place});
            // This status row signals that the place management list should reload.
            DbProvider.getInstance().getStatusDao().insert(new RStatus[]{new RStatus("REFRESH PLACE LIST PLACE MANAGEMENT")});
        }
    }

    @Override
    public void onFinished(Object data) {

    }

    @Override
    public void onResult(Object data, String message) {

    }

    @Override
    public void onData(List<PlaceIdCreateResponse> data) {

    }

    @Override
    public void onMessage(String mess, int code, List<PlaceIdCreateResponse> data) {

    }
}
