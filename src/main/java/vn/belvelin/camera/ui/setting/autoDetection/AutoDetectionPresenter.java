/*
 * Presenter for a camera's automatic detection settings. start loads the current status, and
 * applyDetection sends the opposite of one item's status. Both use the family service when
 * FUserFactory reports full permission, and the enterprise service otherwise. Each request runs on
 * the io scheduler and delivers on the main thread. Its result passes through
 * AutoDetectionResultHandler instances, built from this presenter and an integer code, used as
 * filter, success consumer and error consumer. setInfoSetting must be called first, because both
 * requests read infoSetting.serial.
 */
package vn.belvelin.camera.ui.setting.autoDetection;

import android.content.Context;

import ftel.cmr.camera.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import vn.belvelin.camera.data.model.server.cameraSetting.DetectionResponse;
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory;
import vn.belvelin.camera.data.remote.service.AppServiceEnterprise;
import vn.belvelin.camera.data.remote.service.AppServiceFamily;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.ui.setting.InfoSetting;

public class AutoDetectionPresenter extends BasePresenterV2<AutoDetectionContract.View> implements AutoDetectionContract.Presenter {

    /**
     * Backend clients. The choice between them is made on each request from the user's permission.
     */
    public final AppServiceFamily familyService;
    public final AppServiceEnterprise enterpriseService;
    public Context context;
    /**
     * Item most recently passed to applyDetection, stored before its request is sent.
     */
    public DetectionResponse.InfoAutoDetection infoAutoSetting;
    public InfoSetting infoSetting;
    /**
     * Flag used only by the setter and getter below. No request in this presenter reads or writes
     * it.
     */
    public boolean detectionEnabled;

    /**
     * The view is supplied here rather than attached later. The context is kept for the string
     * lookups in the error paths.
     */
    public AutoDetectionPresenter(Context context, AutoDetectionContract.View view, AppServiceFamily familyService, AppServiceEnterprise enterpriseService) {
        this.context = context;
        this.view = view;
        this.familyService = familyService;
        this.enterpriseService = enterpriseService;
    }

    /**
     * Static form of onError that shows the same unknown-error display and server error message,
     * taking the presenter as an argument.
     */
    public static void onRequestFailed(AutoDetectionPresenter presenter) {
        presenter.view.showUnknownError();
        presenter.view.showMessage(presenter.context.getString(R.string.str_error_server));
    }

    /**
     * Fetches the detection status. Both branches pass code 0 to the filter and the success
     * consumer, and code 1 to the error consumer.
     */
    @Override
    public void start() {
        view.hideLoading();
        Disposable disposable;
        if (FUserFactory.getInstance().isFullPermission()) {
            disposable = familyService.getAutoDetectStatusIpc(infoSetting.serial)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(new AutoDetectionResultHandler(this, 0))
                    .subscribe(new AutoDetectionResultHandler(this, 0),
                            new AutoDetectionResultHandler(this, 1));
        } else {
            disposable = enterpriseService.getAutoDetectStatusV2(infoSetting.serial)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(new AutoDetectionResultHandler(this, 0))
                    .subscribe(new AutoDetectionResultHandler(this, 0),
                            new AutoDetectionResultHandler(this, 1));
        }
        addDisposable(disposable);
    }

    /**
     * Clears the view, context and settings references. start, applyDetection and onError all read
     * them, so none of these may run afterwards.
     */
    @Override
    public void destroy() {
        infoSetting = null;
        context = null;
        view = null;
    }

    /**
     * Requests the inverted status for one detection type, so an item whose status is true sends
     * false. The handler codes (filter/success/error) differ by id: 1/2/3 for id 0, 2/4/5 for id
     * 1, and 3/6/7 for id 2. Any other id sends nothing, but infoAutoSetting is still replaced.
     */
    @Override
    public void applyDetection(final int index, DetectionResponse.InfoAutoDetection item) {
        view.hideLoading();
        Disposable disposable = null;
        infoAutoSetting = item;
        // id 0: motion, 1: human, 2: face detection
        if (item.id == 0) {
            if (FUserFactory.getInstance().isFullPermission())
                disposable = familyService.setMotionDetectionIpc(infoSetting.serial, !item.status)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(new AutoDetectionResultHandler(this, 1))
                        .subscribe(new AutoDetectionResultHandler(this, 2),
                                new AutoDetectionResultHandler(this, 3));
            else
                disposable = enterpriseService.changeMotionDetect(infoSetting.serial, !item.status)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(new AutoDetectionResultHandler(this, 1))
                        .subscribe(new AutoDetectionResultHandler(this, 2),
                                new AutoDetectionResultHandler(this, 3));
        } else if (item.id == 1) {
            if (FUserFactory.getInstance().isFullPermission())
                disposable = familyService.setHumanDetectIpc(infoSetting.serial, !item.status)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(new AutoDetectionResultHandler(this, 2))
                        .subscribe(new AutoDetectionResultHandler(this, 4),
                                new AutoDetectionResultHandler(this, 5));
            else
                disposable = enterpriseService.changeHumanDetect(infoSetting.serial, !item.status)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(new AutoDetectionResultHandler(this, 2))
                        .subscribe(new AutoDetectionResultHandler(this, 4),
                                new AutoDetectionResultHandler(this, 5));
        } else if (item.id == 2) {
            if (FUserFactory.getInstance().isFullPermission())
                disposable = familyService.setFaceDetectIpc(infoSetting.serial, !item.status)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(new AutoDetectionResultHandler(this, 3))
                        .subscribe(new AutoDetectionResultHandler(this, 6),
                                new AutoDetectionResultHandler(this, 7));
            else
                disposable = enterpriseService.changeFaceDetect(infoSetting.serial, !item.status)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(new AutoDetectionResultHandler(this, 3))
                        .subscribe(new AutoDetectionResultHandler(this, 6),
                                new AutoDetectionResultHandler(this, 7));
        }

        // disposable stays null only for an id outside 0 to 2, and this check keeps that null out
        // of disposables.
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    @Override
    public void setDetectionEnabled(boolean enabled) {
        detectionEnabled = enabled;
    }

    @Override
    public boolean isDetectionEnabled() {
        return detectionEnabled;
    }

    @Override
    public void setInfoSetting(InfoSetting infoSetting) {
        this.infoSetting = infoSetting;
    }

    @Override
    public InfoSetting getInfoSetting() {
        return infoSetting;
    }

    /**
     * Shows the generic error and the server error string, and needs both context and view to do
     * so.
     */
    @Override
    public void onError(Throwable throwable) {
        view.showUnknownError();
        view.showMessage(context.getString(R.string.str_error_server));
    }
}
