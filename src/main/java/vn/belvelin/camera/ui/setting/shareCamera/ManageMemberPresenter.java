package vn.belvelin.camera.ui.setting.shareCamera;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory;
import vn.belvelin.camera.ui.setting.cameraInfov2.ListenerDispatcher;

public class ManageMemberPresenter {
    public final CompositeDisposable disposables = new CompositeDisposable();

    public ManageMemberView view;
    public String loginName;

    public final void scheduleMemberLoad() {
        // After a 300 ms delay the camera's sharers are requested; ListenerDispatcher kind 5 hands
        // them to the view (an empty list leads to the input screen).
        Disposable subscribe = Single.timer(300, TimeUnit.MILLISECONDS)
                .flatMap(tick -> RestApiFactory.getInstance().getClient().getCameraSharers(loginName))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new ListenerDispatcher(this, 5))
                .subscribe();

        // The subscription is kept in disposables so that clearing them cancels the pending timer.
        disposables.add(subscribe);
    }
}
