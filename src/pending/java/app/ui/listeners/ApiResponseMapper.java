package app.ui.listeners;

import android.view.View;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.data.dbRoom.model.v16.place.RPlace;
import vn.belvelin.camera.data.model.local.v3.PlaceOfUser;
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory;
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory;

/**
 * Rx mapper whose type selects either a place-list conversion or the next API request to chain.
 */
public final class ApiResponseMapper implements Function<Object, Object> {
    public final int type;

    @Override
    public final Object apply(Object o) {
        switch (type) {
            case 0: {
                List<PlaceOfUser> places = new ArrayList<>();
                // Type 0 requires a List of RPlace; any other input fails the cast.
                for (RPlace place : (List<RPlace>) o) {
                    // Places owned by the current user are shown, others hidden
                    int visibility = place.ownerId.equals(FUserFactory.getInstance().getUserId()) ? View.VISIBLE : View.GONE;
                    places.add(new PlaceOfUser(visibility, place.ownerId, place.id, place.name));
                }
                return places;
            }
            case 1:
                return RestApiFactory.Companion.getInstance().getApiService().loadDevices();
            case 2:
                return RestApiFactory.Companion.getInstance().getApiService().loadNotifications();
            case 3:
                return RestApiFactory.Companion.getInstance().getApiService().loadPackages();
            case 4:
                // Shared places use the shared endpoint; both pass the current place id.
                return FUserFactory.getInstance().isSharedPlace()
                        ? RestApiFactory.Companion.getInstance().getApiService().loadSharedPlaceDevices(FUserFactory.getInstance().getPlaceId())
                        : RestApiFactory.Companion.getInstance().getApiService().loadPlaceDevices(FUserFactory.getInstance().getPlaceId());
            // Any type above 4 loads user info.
            default:
                return RestApiFactory.Companion.getInstance().getApiService().loadUserInfo();
        }
    }

    public ApiResponseMapper(int type) {
        this.type = type;
    }
}
