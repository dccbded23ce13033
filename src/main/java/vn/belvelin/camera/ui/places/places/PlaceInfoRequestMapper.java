package vn.belvelin.camera.ui.places.places;

import io.reactivex.functions.Function;

import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory;

/**
 * Maps a timer tick to an API call; modes 0 and 1 switch to the place and any other mode requests
 * the alert settings of the camera with that id.
 */
public final class PlaceInfoRequestMapper implements Function {

    public final int mode;
    public final String placeId;

    public PlaceInfoRequestMapper(String placeId, int mode) {
        this.mode = mode;
        this.placeId = placeId;
    }

    @Override
    public final Object apply(Object o) {
        switch (mode) {
            case 0: {
                // The incoming tick value is cast but not used; only the stored id matters.
                Long aLong = (Long) o;
                return RestApiFactory.Companion.getInstance().getClient().switchPlace(placeId);
            }
            case 1: {
                Long aLong2 = (Long) o;
                return RestApiFactory.Companion.getInstance().getClient().switchPlace(placeId);
            }
            default: {
                Long aLong3 = (Long) o;
                return RestApiFactory.Companion.getInstance().getClient().getAlertStatus(placeId);
            }
        }
    }
}
