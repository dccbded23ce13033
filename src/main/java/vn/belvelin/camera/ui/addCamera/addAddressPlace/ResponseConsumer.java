/*
 * A single Consumer type serves both sides of the place-creation subscription, switching on kind.
 * Kind 0 unpacks a Result and, on success, updates the presenter's camera info and notifies the
 * view. Any other kind casts the emitted object to Throwable and passes it to the presenter's
 * onError. It reads and writes the presenter's public fields directly.
 */
package vn.belvelin.camera.ui.addCamera.addAddressPlace;

import java.util.List;

import io.reactivex.functions.Consumer;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.model.server.PlaceIdCreateResponse;
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;

public final class ResponseConsumer implements Consumer{
    
    /**
     * createPlace uses 0 for the success consumer and 1 for the error consumer; any value other
     * than 0 takes the error branch.
     */
    public final int kind;
    public final AddAddressPlacePresenter presenter;
    public ResponseConsumer(AddAddressPlacePresenter presenter, final int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }
    public void accept(final Object value){
        switch(kind){
            case 0: 
            {
                Result result = (Result
                ) value;
                // handleResult decides which callback fires, and only onSuccess does anything
                // here.
                BasePresenterV2.handleResult( result, new OnResultApiCallBack<PlaceIdCreateResponse>(){
                    public void onFinished(Object data){

                    }
                    public void onSuccess(Object object){
                        PlaceIdCreateResponse data = (PlaceIdCreateResponse) object;
                        // A null body leaves cameraInfo unchanged and notifies no one. Otherwise
                        // the new place id becomes serial, the address text becomes password and
                        // the note becomes ipAddress, and only then is the view notified.
                        if (data != null){
                            presenter.cameraInfo.serial = data.placeId;
                            presenter.cameraInfo.password = presenter.address;
                            presenter.cameraInfo.ipAddress = presenter.note;
                            // The permission flag is checked again at response time to choose the
                            // view callback that matches the service used.
                            if (FUserFactory.getInstance().isFullPermission()){
                                presenter.view.onPlaceCreatedFamily();
                            }else{
                                presenter.view.onPlaceCreatedEnterprise();
                            }
                        }
                    }
                    public void onData(List data){
                    }
                    public void onMessage(String message, int messageType, List list){
                    }
                    public void onResult(Object data, String errorCode){

                    }
                });
                break;
            }
            default: 
            {
                // The emitted value must be a Throwable here; it goes to onError, which shows the
                // unknown-error message.
                presenter.onError(((Throwable
                    ) value));
                break;
            }
        }
    }
}
