/*
 * Observes the status stream. The disposable joins the presenter's disposables, and each RStatus
 * that arrives has its message shown in a snackbar.
 */
package vn.belvelin.camera.ui.setting.shareCameraV2.sharedMembers;

import io.reactivex.disposables.Disposable;

import vn.belvelin.camera.data.dbRoom.model.v16.status.RStatus;
import vn.belvelin.camera.domain.disposable.observer.DisposingObserver;

/**
 * Shows the message of each "SHARE CMR" status. The reload and the row deletion already happened
 * in doOnNext.
 */
class SharedMembersStatusObserver extends DisposingObserver<RStatus> {

    public final SharedMembersPresenter presenter;

    @Override
    public final void onSubscribe(Disposable d) {
        this.presenter.disposables.add(d);
    }

    @Override
    public final void onNext(RStatus rStatus) {
        // Only the message is used; no other RStatus field is read here.
        this.presenter.view.showSnackBar(rStatus.message);
    }

    public SharedMembersStatusObserver(SharedMembersPresenter presenter) {
        this.presenter = presenter;
    }

}
