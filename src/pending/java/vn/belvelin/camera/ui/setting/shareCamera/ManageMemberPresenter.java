package vn.belvelin.camera.ui.setting.shareCamera;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

public class ManageMemberPresenter {
    public final CompositeDisposable disposables = new CompositeDisposable();

    public ManageMemberView view;
    public String loginName;

    public final void scheduleMemberLoad() {
        // After a 300 ms delay an empty list is emitted. The filter drops it, so the subscriber
        // receives nothing.
        Disposable subscribe = Single.timer(300, TimeUnit.MILLISECONDS)
                .flatMap(tick -> Single.just(Collections.<Object>emptyList()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(listIPCShare -> !listIPCShare.isEmpty())
                .subscribe();

        // The subscription is kept in disposables so that clearing them cancels the pending timer.
        disposables.add(subscribe);
    }
}
