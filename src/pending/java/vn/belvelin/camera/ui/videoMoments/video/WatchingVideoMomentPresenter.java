/*
 * Loads one moment by id for the video moment screen. The id comes from the bundle passed to the
 * constructor. onCreate queries the DAO on the io scheduler and maps the row through
 * VideoMomentMapper. The resulting Moment is delivered to the view on the main thread. Unlike the
 * image presenter, it has no onDestroy that clears moment.
 */
package vn.belvelin.camera.ui.videoMoments.video;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import camera.client.core.ui.moments.video.VideoMomentMapper;
import camera.client.core.ui.moments.video.WatchingVideoMomentView;
import camera.client.core.rx.observer.SimpleSingleObserver;
import camera.client.core.model.entity.moment.Moment;

import vn.belvelin.camera.core.fragment.BasePresenter;
import vn.belvelin.camera.dbRoom.DbProvider;

public class WatchingVideoMomentPresenter extends BasePresenter<WatchingVideoMomentView>{

    public int momentId;
    /**
     * Nothing in this class assigns or clears this field.
     */
    public Moment moment;

    /**
     * A null bundle leaves momentId at 0, and onCreate then queries moment 0.
     */
    public WatchingVideoMomentPresenter(@Nullable Bundle savedState) {
        if (savedState != null) {
            momentId = savedState.getInt("moment id");
        }
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        // VideoMomentMapper gets this presenter, so the mapping can reach its public fields. Since
        // subscribeOn comes after map, the query and the mapping both run on the io thread.
        DbProvider.getInstance().getDaoW().getMomentById(momentId)
                .map(new VideoMomentMapper(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSingleObserver<Moment>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addIntoComposite(d);
                    }

                    @Override
                    public void onSuccess(Moment watchingMoment) {
                        // This is delivered on the main thread through observeOn. The subscription
                        // was registered with the base class in onSubscribe.
                        getView().showMoment(watchingMoment);
                    }
                });
    }
}
