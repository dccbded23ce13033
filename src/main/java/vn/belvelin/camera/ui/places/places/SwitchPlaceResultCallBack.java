/*
 * After a place switch answers, records the chosen name as the current user's name in the profile
 * table and in FUserFactory. It then inserts a status row keyed for the camera list snackbar,
 * carrying the server message. All the work is in onResult; the other callbacks are empty.
 */
package vn.belvelin.camera.ui.places.places;

import java.util.List;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.model.v16.status.RStatus;
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory;
import vn.belvelin.camera.data.remote.entities.dto.main.PlaceInfoDto;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;

/**
 * On a successful place selection, stores the new name locally and posts a status row carrying the
 * server message.
 */
class SwitchPlaceResultCallBack implements OnResultApiCallBack<PlaceInfoDto> {
    /**
     * Given at construction and written both to the database and to memory; the response body
     * itself is never read.
     */
    public final String placeName;

    @Override
    public final void onResult(Object result, String msg) {
        // The database and the in-memory user factory are both updated so the two stay in
        // agreement.
        DbProvider.getInstance().getProfileDao()
                .updateUserName(FUserFactory.getInstance().getUserId(), placeName);
        FUserFactory.getInstance().setUserName(placeName);
        // Inserting this status row lets observers of that key react, using msg as the text.
        RStatus status = new RStatus("refresh list camera snack bar", msg);
        // Inserted last, so observers of this row see the name already updated in both places.
        DbProvider.getInstance().getStatusDao().insert(status);
    }

    public SwitchPlaceResultCallBack(String placeName) {
        this.placeName = placeName;
    }

    @Override
    public final void onSuccess(Object data) {}

    @Override
    public final void onData(List<PlaceInfoDto> list) {}

    @Override
    public final void onFinished(Object data) {}

    @Override
    public final void onMessage(String message, int code, List<PlaceInfoDto> list) {}
}
