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
 * The input and output types follow the chain it is put in, since type decides them.
 */
public final class ApiResponseMapper<T, R> implements Function<T, R> {
    public final int type;

    @Override
    @SuppressWarnings("unchecked")
    public final R apply(T o) {
        switch (type) {
            case 0: {
                List<PlaceOfUser> places = new ArrayList<>();
                // Type 0 requires a List of RPlace; any other input fails the cast.
                for (RPlace place : (List<RPlace>) o) {
                    // Places owned by the current user are shown, others hidden
                    int visibility = place.owner.equals(FUserFactory.getInstance().getUserId()) ? View.VISIBLE : View.GONE;
                    places.add(new PlaceOfUser(visibility, place.id, place.name, place.address));
                }
                return (R) places;
            }
            case 1:
            case 2:
                return (R) RestApiFactory.getInstance().getClient().getDeviceList();
            case 3:
                return (R) RestApiFactory.getInstance().getClient().getPlaceList();
            case 4:
                // Shared places use the enterprise list; both pass the current place id.
                return (R) (FUserFactory.getInstance().isSharedPlace()
                        ? RestApiFactory.getInstance().getClient().getSmeCompanyList(FUserFactory.getInstance().getPlaceId())
                        : RestApiFactory.getInstance().getClient().getCompanyList(FUserFactory.getInstance().getPlaceId()));
            // Any type above 4 loads the support topics.
            default:
                return (R) RestApiFactory.getInstance().getClient().getSupportTopicList();
        }
    }

    public ApiResponseMapper(int type) {
        this.type = type;
    }
}
