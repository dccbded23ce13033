/*
 * Lazily created singleton with two requests for a business place: loading its admin details, and
 * unsharing the place from its admin. Each returned Single passes an error reply to the given
 * callback on the main thread through doOnSuccess and still emits the Result to the subscriber.
 * Nothing is sent until the Single is subscribed, except the database read in removeAdmin, which
 * runs when the method is called.
 */
package vn.belvelin.camera.ui.places.sme.ePlaceDetails;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.model.server.sme.EPlaceAdminInfoList;
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory;
import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto;
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDtoKt;

/**
 * Admin requests of a business place on the app's client service. An error reply is handed to the
 * given callback on the main thread, while the result itself goes on down the stream.
 */
public final class AdminApi {
    /**
     * Created on the first getInstance call; because the method is synchronized, two threads
     * cannot create two instances.
     */
    private static AdminApi instance;

    public static synchronized AdminApi getInstance() {
        if (instance == null) {
            instance = new AdminApi();
        }
        return instance;
    }

    /**
     * Loads the admins of the place.
     */
    public Single<Result<IPCRepositoryDto<EPlaceAdminInfoList>>> getAdminInfo(String placeId, OnErrorCallBackApi errorCallback) {
        return RestApiFactory.getInstance().getClient().getPlaceDetail(placeId)
                .doOnSuccess(result -> reportError(result, errorCallback));
    }

    /**
     * Removes the stored admin of the place (a place has one) by unsharing the place from the
     * admin's phone, with the "84" country code the other place requests use. Reads the database,
     * so it must run off the main thread.
     */
    public Single<Result<IPCRepositoryDto<Object>>> removeAdmin(String placeId, OnErrorCallBackApi errorCallback) {
        // If the phone list is empty, get(0) throws IndexOutOfBoundsException before any request
        // is built.
        List<String> phones = DbProvider.getInstance().getAdminPlaceDao().findPhonesByPlace(placeId);
        return RestApiFactory.getInstance().getClient().unsharePlace(placeId, phones.get(0), "84")
                .doOnSuccess(result -> reportError(result, errorCallback));
    }

    private static void reportError(Result result, OnErrorCallBackApi errorCallback) {
        // Runs on the main thread so the callback can touch views; handleFilterResult receives
        // null for its other two arguments.
        AndroidSchedulers.mainThread().scheduleDirect(() ->
                IPCRepositoryDtoKt.handleFilterResult(IPCRepositoryDtoKt.toFilterResultState(result), null, null, errorCallback));
    }
}
