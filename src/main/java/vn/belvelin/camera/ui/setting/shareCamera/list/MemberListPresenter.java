/*
 * Holds the camera serial and its member list for the member screen, and fetches fresh members
 * from the server. In onCreate, the members from the arguments decide whether the view shows them
 * or the empty state. loadMembers runs the sharer request off the main thread and screens the
 * response through MemberListResultFilter in mode 0. A non-empty result replaces the contents of
 * the same list the fragment's adapter is given, and then the view is told to redraw.
 */
package vn.belvelin.camera.ui.setting.shareCamera.list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.adapter.rxjava2.Result;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.data.model.server.CameraShares;
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory;
import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto;
import vn.belvelin.camera.domain.disposable.observer.DisposingMaybeObserver;
import vn.belvelin.camera.domain.entities.common.Failure;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;

public class MemberListPresenter extends BasePresenterV2<MemberListContract.View> implements OnErrorCallBackApi {

    public final ArrayList<CameraShares> members;
    public final String serial;

    public MemberListPresenter(Bundle bundle) {
        // getString gives null when the bundle has no "SERIAL" entry, and that value goes
        // unchanged into both API calls.
        serial = bundle.getString("SERIAL");
        // The list comes from the fragment's arguments, or starts empty when none is given; it is
        // final, and loadMembers clears and refills it in place.
        ArrayList<CameraShares> initial = bundle.getParcelableArrayList("ARRAYS MEMBER");
        members = initial != null ? initial : new ArrayList<CameraShares>();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        // An empty starting list asks for the empty state without any network call; otherwise the
        // members from the arguments are shown.
        if (members == null || members.isEmpty()) {
            view.showEmptyState();
        } else {
            view.showMembers();
        }
    }

    public void loadMembers() {
        // Each call starts a new request whose subscription is added to disposables. The request
        // runs on the io scheduler, and the result is delivered on the main thread. Mode 0 of the
        // filter shows the server's error message and lets handleApiError decide whether the
        // response reaches onSuccess.
        RestApiFactory.getInstance().getClient().getCameraSharers(serial)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(new MemberListResultFilter(this, 0))
            .subscribe(new DisposingMaybeObserver<Result<IPCRepositoryDto<CameraShares>>>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    disposables.add(disposable);
                }

                @Override
                public void onSuccess(Result<IPCRepositoryDto<CameraShares>> result) {
                    handleResult(result, new OnResultApiCallBack<CameraShares>() {
                        @Override
                        public void onData(List<CameraShares> data) {
                            // A null or empty reply leaves the previous members in the list and
                            // triggers the empty state, which the fragment turns into an
                            // add-member request.
                            if (data == null || data.isEmpty()) {
                                view.showEmptyState();
                            } else {
                                // The list is refilled in place because the field is final and the
                                // fragment reads this same object in showMembers.
                                members.clear();
                                members.addAll(data);
                                view.showMembers();
                            }
                        }

                        @Override
                        public void onSuccess(Object result) {

                        }

                        @Override
                        public void onFinished(Object result) {

                        }

                        @Override
                        public void onMessage(String message, int code, List list) {

                        }

                        @Override
                        public void onResult(Object result, String message) {

                        }
                    });
                }
            });
    }

    // API CALL BACK
    @Override
    public void onError(int code, String message) {

    }

    @Override
    public void onFailure(Failure failure) {

    }
}
