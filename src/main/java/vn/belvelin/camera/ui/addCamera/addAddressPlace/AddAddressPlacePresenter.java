/*
 * Holds the address, note and camera info from the add-address step. On createPlace it sends a
 * place-creation request to the family or the enterprise service, chosen by the current user's
 * full-permission flag. The request runs on an io thread. Its Result is screened by
 * handleApiResult on the main thread and then handled by a ResponseConsumer for success or error.
 * destroy clears every reference it holds.
 */
package vn.belvelin.camera.ui.addCamera.addAddressPlace;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.model.local.request.AddCameraInfoRequest;
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory;
import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.data.remote.service.AppServiceEnterprise;
import vn.belvelin.camera.data.remote.service.AppServiceFamily;
import vn.belvelin.camera.domain.entities.common.Failure;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;

public class AddAddressPlacePresenter extends BasePresenterV2<AddAddressPlaceContract.View> implements AddAddressPlaceContract.Presenter {
    public AppServiceFamily familyService;
    public AppServiceEnterprise enterpriseService;
    /**
     * Latest text from the fragment's address and city fields; on a successful response both are
     * copied into cameraInfo.
     */
    public String note, address;
    /**
     * Supplied by the fragment from its arguments. createPlace needs it to be non-null because it
     * reads its username.
     */
    public AddCameraInfoRequest cameraInfo;

    @Inject
    public AddAddressPlacePresenter(AddAddressPlaceContract.View view, AppServiceFamily familyService,
                             AppServiceEnterprise enterpriseService) {
        this.view = view;
        this.familyService = familyService;
        this.enterpriseService = enterpriseService;
    }

    @Override
    public void start() {
        throw null;
    }

    @Override
    public void destroy() {
        view = null;
        familyService = null;
        enterpriseService = null;
        note = null;
        address = null;
        cameraInfo = null;
    }

    @Override
    public void setNote(String note) {
        this.note = note;
    }

    @Override
    public void setAddress(String password) {
        // The value becomes address, which ResponseConsumer later copies into cameraInfo.password.
        this.address = password;
    }

    @Override
    public void setCameraInfo(AddCameraInfoRequest cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    @Override
    public void createPlace() {
        view.hideLoading();
        // ResponseConsumer repeats the same permission check, so family requests report through
        // onPlaceCreatedFamily and enterprise ones through onPlaceCreatedEnterprise. Kind 0
        // receives filtered results and kind 1 receives stream errors. The subscription is handed
        // to addDisposable.
        addDisposable(
                (FUserFactory.getInstance().isFullPermission() ? familyService.createPlace(cameraInfo.username, address, note) :
                        enterpriseService.createPlace(cameraInfo.username, address, note))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(result -> handleApiResult(this, result))
                .subscribe(
                        new ResponseConsumer(this, 0),
                        new ResponseConsumer(this, 1))

        );
    }

    /**
     * Filter predicate: a Result reaches the success consumer only when handleApiError returns
     * true. API errors show their description through the view, and failures get no handling here.
     */
    public static boolean handleApiResult(AddAddressPlacePresenter presenter, Result result){
        return presenter.handleApiError(result, new OnErrorCallBackApi() {
            @Override
            public void onError(int code, String description) {
                presenter.view.showMessage(description);
            }

            @Override
            public void onFailure(Failure failure) {

            }
        });
    }

    @Override
    public void onError(Throwable e) {
        // Reached through ResponseConsumer kind 1 for any error the request stream emits.
        view.showUnknownError();
    }
}
