/*
 * Long-lived observer whose subscription is added to the presenter's disposables. Each emitted
 * list replaces what the view shows through showMembers, so stored changes refresh the screen
 * without further calls from this class.
 */
package vn.belvelin.camera.ui.setting.shareCameraV2.sharedMembers;

import io.reactivex.disposables.Disposable;

import java.util.List;

import vn.belvelin.camera.data.modelV16.global.shareCamera.SharerMember;
import vn.belvelin.camera.domain.disposable.observer.DisposingObserver;

/**
 * Forwards every emission of the stored share list, already mapped to SharerMember, to the view on
 * the main thread.
 */
class SharedMembersListObserver extends DisposingObserver<List<SharerMember>> {

    public final SharedMembersPresenter presenter;

    @Override
    public final void onNext(List<SharerMember> sharerMembers) {
        // The whole list is passed each time, so the view gets a full list rather than a single
        // change.
        this.presenter.view.showMembers(sharerMembers);
    }

    @Override
    public final void onSubscribe(Disposable value) {
        // Registered with the presenter's disposables so the database subscription is ended along
        // with the presenter.
        this.presenter.disposables.add(value);
    }

    public SharedMembersListObserver(SharedMembersPresenter presenter) {
        this.presenter = presenter;
    }

}
