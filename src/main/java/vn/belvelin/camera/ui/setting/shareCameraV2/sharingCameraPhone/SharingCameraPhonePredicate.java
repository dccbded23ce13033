/*
 * One class plays both filter and callback roles for the share-by-phone requests, with mode
 * choosing the role. Modes 0 and 3 are used as Rx filter predicates: 0 passes mode 1 and 2
 * callbacks to handleFilterResult, any other mode passes 4 and 5. On success, mode 1 hands the
 * sharer name to the view; every other mode runs a ContactAction in the background and reports the
 * share as done. On failure, every mode shows the failure message.
 */
package vn.belvelin.camera.ui.setting.shareCameraV2.sharingCameraPhone;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.operators.completable.CompletableDoFinally;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import io.reactivex.internal.operators.completable.CompletableObserveOn;
import io.reactivex.schedulers.Schedulers;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.modelV16.global.shareCamera.CameraSharerCheck;
import vn.belvelin.camera.domain.entities.common.Failure;
import vn.belvelin.camera.domain.entities.common.ResultApi;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.ui.contacts.ContactAction;

public final class SharingCameraPhonePredicate implements
        Predicate<Result>,
        BasePresenterV2.OnFilterSuccessCallBack,
        BasePresenterV2.OnFilterErrorCallBack {

    /**
     * Shared with the fragment; the callbacks reach the view through presenter.view.
     */
    public final SharingCameraPhonePresenter presenter;
    public final int mode;

    public SharingCameraPhonePredicate(SharingCameraPhonePresenter presenter, int mode) {
        this.presenter = presenter;
        this.mode = mode;
    }

    @Override
    public boolean test(Result cameraSharerCheckResult) {
        switch (mode) {
            case 0:
                // Used by the checkCameraSharer request: 1 handles the found sharer and 2 the
                // failure.
                return presenter.handleFilterResult(cameraSharerCheckResult, new SharingCameraPhonePredicate(presenter, 1), new SharingCameraPhonePredicate(presenter, 2));
            default:
                // Used for mode 3, the shareCameraByParam request: any mode other than 0 lands
                // here, with 4 and 5 as callbacks.
                return presenter.handleFilterResult(cameraSharerCheckResult, new SharingCameraPhonePredicate(presenter, 4), new SharingCameraPhonePredicate(presenter, 5));
        }
    }

    @Override
    public void onSuccess(ResultApi resultApi) {
        switch (mode) {
            case 1: {
                // Only the first data item is read; when it is null, nothing reaches the view and
                // the flow stops here.
                Object data = resultApi.getDataOfFirst();
                if (data != null) {
                    presenter.view.showSharerName(((CameraSharerCheck) data).name);
                }
                break;
            }
            default: {
                String message = resultApi.getStatus().getMsg();
                // Runs ContactAction once through an empty Completable
                Completable empty = CompletableEmpty.INSTANCE;
                ContactAction action = new ContactAction(message, 1);
                // CompletableEmpty completes at once, so CompletableDoFinally runs the action
                // right after subscription, on an io thread because of subscribeOn.
                Completable subscribeOn = new CompletableDoFinally(empty, action).subscribeOn(Schedulers.io());
                Scheduler scheduler = AndroidSchedulers.mainThread();
                Disposable disposable = new CompletableObserveOn(subscribeOn, scheduler).subscribe();
                // Added to the presenter's disposables so it is disposed together with the
                // presenter's other requests.
                presenter.disposables.add(disposable);
                // Called right after scheduling the ContactAction, without waiting for it to
                // finish.
                presenter.view.onShareSuccess(resultApi.getStatus().getMsg());
                break;
            }
        }
    }

    @Override
    public void onFailure(Failure failure) {
        switch (mode) {
            case 2:
                // Both branches do the same thing, so every mode shows the failure message through
                // the view.
                presenter.view.showError(failure.getMessage());
                break;
            default:
                presenter.view.showError(failure.getMessage());
                break;
        }
    }
}
