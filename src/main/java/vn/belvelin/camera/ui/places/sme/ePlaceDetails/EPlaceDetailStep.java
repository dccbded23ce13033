/*
 * Stands in for several Rx callbacks of EPlaceDetailPresenter by implementing Consumer, Predicate
 * and Function, with mode choosing each one's behavior. Mode 0 refetches place details, filters
 * the result through handleApiError and hands it to AdminInfoResultCallback. Other modes unshare
 * the place, filter with a snackbar error callback and hand the result to
 * DeletePlaceResultCallback, except that accept in mode 1 fills the presenter's place list from an
 * RPlace. Each branch casts its input, so the stream must deliver a Long to apply, a Result to
 * test, and a Result or RPlace to accept.
 */
package vn.belvelin.camera.ui.places.sme.ePlaceDetails;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.dbRoom.model.v16.place.RPlace;
import vn.belvelin.camera.data.model.local.v3.PlaceAdminInformation;
import vn.belvelin.camera.data.model.local.v3.PlaceOfUser;
import vn.belvelin.camera.data.remote.v1.api.client.ClientService;
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;

// Shared callback of EPlaceDetailPresenter; the mode selects the step it stands for.
public final class EPlaceDetailStep implements Consumer, Predicate, Function {
    /**
     * Any value other than 0 takes the default branch of apply and test, while accept also gives 1
     * its own branch.
     */
    public final int mode;
    /**
     * Source of placeId, adminInfoList, placeInfoList and placePermission, read each time a step
     * runs, so the values used are the presenter's at that moment.
     */
    public final EPlaceDetailPresenter presenter;

    public EPlaceDetailStep(EPlaceDetailPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    /**
     * Mode 0 ignores the incoming Long and refetches the admins of presenter.placeId. Other
     * modes unshare the place from the first admin's phone with country code "84".
     */
    @Override
    public final Object apply(Object value) {
        switch (mode) {
            case 0: {
                // The cast fails with ClassCastException if the stream emits anything but a Long;
                // the number itself is not used.
                Long l = (Long) value;
                return RestApiFactory.Companion.getInstance().getClient().getPlaceDetail(presenter.placeId);
            }
            default: {
                Long l = (Long) value;
                ClientService service = RestApiFactory.Companion.getInstance().getClient();
                // Needs at least one entry in adminList, otherwise get(0) throws
                // IndexOutOfBoundsException.
                String phone = presenter.adminInfoList.get(0).adminPhone;
                // Only the first admin's phone is sent: with adminInfoList holding A and B, the
                // call unshares the place from A alone.
                return service.unsharePlace(presenter.placeId, phone, "84");
            }
        }
    }

    /**
     * Lets a Result through only when the presenter judges it valid, with the step's own follow-up
     * callback passed in.
     */
    @Override
    public final boolean test(Object value) {
        switch (mode) {
            case 0: {
                Result result = (Result) value;
                // Returning false drops the Result from the stream, so accept never receives it.
                return presenter.handleApiError(result, new EPlaceDetailPresenter.ShowMessageErrorCallback(presenter));
            }
            default: {
                Result result = (Result) value;
                return presenter.handleApiError(result, new EPlaceDetailPresenter.ShowSnackBarErrorCallback(presenter));
            }
        }
    }

    /**
     * Modes 0 and 2+ pass a Result to handleResult. Mode 1 replaces the place list with a single
     * entry built from the given RPlace.
     */
    @Override
    public final void accept(Object value) {
        switch (this.mode) {
            case 0: {
                Result result = (Result) value;
                BasePresenterV2.handleResult(result, new EPlaceDetailPresenter.AdminInfoResultCallback(presenter));
                break;
            }
            case 1: {
                RPlace rPlace = (RPlace) value;
                ArrayList places = presenter.placeInfoList;
                if (places.size() != 0) {
                    // Clearing and then adding one entry leaves exactly one place in the list
                    // after every call; for example, three entries beforehand become one.
                    places.clear();
                }
                // The entry carries the permission the screen was opened with.
                int permission = presenter.placePermission;
                places.add(new PlaceOfUser(rPlace.id, rPlace.name, rPlace.address, rPlace.description, permission));
                break;
            }
            default: {
                Result result = (Result) value;
                BasePresenterV2.handleResult(result, new EPlaceDetailPresenter.DeletePlaceResultCallback(presenter));
                break;
            }
        }
    }
}
