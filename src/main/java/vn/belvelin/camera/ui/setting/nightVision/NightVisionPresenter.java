/*
 * Presenter for the night vision screen. start fetches the camera's current mode and turns it into
 * three rows for the view. changeMode sends a new mode and asks the view to move the check once
 * the response is handled. Both pick the family or enterprise service by the user's
 * full-permission flag, run on the IO scheduler, deliver on the main thread and register the
 * subscription with addDisposable. The fragment sets the pending row before changeMode, and on
 * back it reads modeChanged, which records that a change response came back.
 */
package vn.belvelin.camera.ui.setting.nightVision;

import android.content.Context;

import ftel.cmr.camera.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.data.model.server.cameraSetting.NightVisionResponse;
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory;
import vn.belvelin.camera.data.remote.service.AppServiceEnterprise;
import vn.belvelin.camera.data.remote.service.AppServiceFamily;
import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.domain.entities.common.Failure;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;

public class NightVisionPresenter extends BasePresenterV2<NightVisionContract.View> implements NightVisionContract.Presenter {
    public final Context context;
    public final AppServiceFamily familyService;
    public final AppServiceEnterprise enterpriseService;
    /**
     * Camera serial used in every request; null until setSerial is called.
     */
    public String serial;
    /**
     * Row index the user picked, which the view reads in updateSelection.
     */
    public int position;
    /**
     * Becomes true once any change response passes the error filter, and stays true.
     */
    public boolean modeChanged;

    public NightVisionPresenter(Context context, NightVisionContract.View view, AppServiceFamily familyService, AppServiceEnterprise enterpriseService) {
        this.context = context;
        // view is the base presenter's field; it is set here because this presenter is constructed
        // directly.
        this.view = view;
        this.familyService = familyService;
        this.enterpriseService = enterpriseService;
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public boolean isModeChanged() {
        return modeChanged;
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public void changeMode(int mode) {
        view.hideLoading();
        // Users with full permission go through the family service, all others through the
        // enterprise service.
        this.addDisposable((FUserFactory.getInstance().isFullPermission() ?
                familyService.updateNightVision(serial, mode) : enterpriseService.updateNightVision(serial, mode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(result -> handleApiError(result, new OnErrorCallBackApi() {
                    @Override
                    public void onError(int code, String msg) {
                        view.showMessage(msg);
                    }

                    @Override
                    public void onFailure(Failure err) {

                    }
                }))
                .subscribe(result -> {
                    view.showUnknownError();
                    // Set before handleResult, so any result that passed the filter counts as a
                    // change on back.
                    modeChanged = true;
                    handleResult(result, new OnResultApiCallBack<Object>() {
                        @Override
                        public void onResult(Object data, String msg) {
                            // Moves the check to the stored position.
                            view.updateSelection();
                        }

                        @Override
                        public void onSuccess(Object data) {
                        }

                        @Override
                        public void onData(List<Object> dataList) {

                        }

                        @Override
                        public void onMessage(String message, int statusCode, List<Object> listData) {

                        }

                        @Override
                        public void onFinished(Object dataAfterSuccess) {

                        }
                    });
                }, this::onError));
    }

    @Override
    public void start() {
        view.hideLoading();
        // Uses the same service choice, threading and error filter as changeMode; the result
        // becomes rows in onSuccess.
        this.addDisposable((FUserFactory.getInstance().isFullPermission() ?
                familyService.getNightVisionStatus(serial) : enterpriseService.getNightVisionStatus(serial))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(result -> handleApiError(result, new OnErrorCallBackApi() {
                    @Override
                    public void onError(int code, String msg) {
                        view.showMessage(msg);
                    }

                    @Override
                    public void onFailure(Failure err) {

                    }
                }))
                .subscribe(result -> {
                    view.showUnknownError();
                    handleResult(result, new OnResultApiCallBack<NightVisionResponse>() {
                        @Override
                        public void onResult(Object data, String msg) {


                        }

                        @Override
                        public void onSuccess(Object result) {
                            NightVisionResponse data = (NightVisionResponse) result;

                            // With no data the current mode defaults to 0, which checks the Auto
                            // row.
                            int currentMode = 0;
                            if (data != null) {
                                currentMode = data.currentMode;
                            }

                            ArrayList<NightVisionResponse.InfoNightVision> modes = new ArrayList<>();
                            // Rows are ordered Off, Auto, Always on, while their mode values are
                            // 1, 0 and 2, so a row's index is not its mode value.
                            NightVisionResponse.InfoNightVision modeOff = new NightVisionResponse.InfoNightVision(
                                    context.getString(R.string.text_mode_off),
                                    context.getString(R.string.text_des_off),
                                    1, currentMode == 1);
                            NightVisionResponse.InfoNightVision modeAuto = new NightVisionResponse.InfoNightVision(
                                    context.getString(R.string.text_mode_auto),
                                    context.getString(R.string.text_des_auto),
                                    0, currentMode == 0);
                            NightVisionResponse.InfoNightVision modeOn = new NightVisionResponse.InfoNightVision(
                                    context.getString(R.string.text_mode_always),
                                    context.getString(R.string.text_des_always_on),
                                    2, currentMode == 2);
                            // Index of the checked row: 0 for Off unless Auto (1) or Always on (2)
                            // is enabled. For example, currentMode 2 gives 2, and a mode outside 0
                            // to 2 checks no row and leaves 0.
                            int position = modeAuto.enabled ? 1 : 0;
                            position = modeOn.enabled ? 2 : position;
                            modes.add(modeOff);
                            modes.add(modeAuto);
                            modes.add(modeOn);
                            view.showModes(position, modes);
                        }

                        @Override
                        public void onData(List<NightVisionResponse> dataList) {

                        }

                        @Override
                        public void onMessage(String message, int statusCode, List<NightVisionResponse> listData) {

                        }

                        @Override
                        public void onFinished(Object dataAfterSuccess) {

                        }
                    });
                }, this::onError));
    }

    @Override
    public void setSerial(String cameraSerial) {
        this.serial = cameraSerial;
    }

    @Override
    public void onError(Throwable error) {
        // Failures of either request are handled the same way.
        view.showUnknownError();
        view.showMessage(context.getString(R.string.str_error_server));
    }

    @Override
    public void destroy() {

    }
}
