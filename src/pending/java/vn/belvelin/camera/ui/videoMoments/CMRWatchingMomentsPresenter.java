/*
 * Decides which kind of moment screen to show. On creation it reads the moment id from the
 * activity's extras and asks the moment DAO for that moment's type. The query runs off the main
 * thread, and the answer comes back on the main thread. It then tells the view to open the image
 * or the video fragment for the same id.
 */
package vn.belvelin.camera.ui.videoMoments;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import camera.client.core.ui.moments.CMRWatchingMomentsView;
import camera.client.core.data.local.moment.MomentDao;
import camera.client.core.rx.observer.SimpleSingleObserver;

import vn.belvelin.camera.core.activity.v2.BasePresenterActivity;
import vn.belvelin.camera.dbRoom.DbProvider;

public class CMRWatchingMomentsPresenter extends BasePresenterActivity<CMRWatchingMomentsView> {
    public int momentId;

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // Bundle.getInt returns 0 when the key is absent, so a launch without "moment id" looks up
        // moment 0.
        momentId = savedState.getInt("moment id");
        MomentDao momentDao = DbProvider.getInstance().getDaoW();
        momentDao.getMomentTypeById(momentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSingleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription goes to the base class's disposable manager rather than
                        // being kept here.
                        getDisposableManager().add(d);
                    }

                    @Override
                    public void onSuccess(Integer momentType) {
                        // Only type 0 is treated as an image. Every other value falls through to
                        // the video screen.
                        if (momentType == 0){
                            view.showImageMoment(momentId);
                        } else {
                            view.showVideoMoment(momentId);
                        }
                    }
                });
    }
}
