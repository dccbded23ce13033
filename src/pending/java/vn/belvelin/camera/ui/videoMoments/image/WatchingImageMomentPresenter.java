/*
 * Loads one moment by id for the image moment screen. The id comes from the bundle passed to the
 * constructor. onCreate queries the DAO on the io scheduler, runs the result through
 * ImageMomentMapper, and hands the mapped Moment to the view on the main thread. onDestroy clears
 * the moment field.
 */
package vn.belvelin.camera.ui.videoMoments.image;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import camera.client.core.ui.moments.image.ImageMomentMapper;
import camera.client.core.ui.moments.image.WatchingImageMomentView;
import camera.client.core.rx.observer.SimpleSingleObserver;
import camera.client.core.model.entity.moment.Moment;

import vn.belvelin.camera.core.fragment.BasePresenter;
import vn.belvelin.camera.dbRoom.DbProvider;

public class WatchingImageMomentPresenter extends BasePresenter<WatchingImageMomentView>{

    public int  momentId;
    /**
     * Nothing in this class assigns this field. It is only cleared in onDestroy.
     */
    public Moment moment;


    /**
     * With a null bundle, momentId keeps its default of 0.
     */
    public WatchingImageMomentPresenter(@Nullable Bundle savedState) {
        if (savedState != null) {
            momentId = savedState.getInt("moment id");
        }
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        // The mapper is built with this presenter, so the mapping step can reach its public
        // fields. Because subscribeOn follows map, both the query and the mapping run on the io
        // thread.
        DbProvider.getInstance().getDaoW().getMomentById(momentId)
                .map(new ImageMomentMapper(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSingleObserver<Moment>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addIntoComposite(d);
                    }

                    @Override
                    public void onSuccess(Moment watchingMoment) {
                        // This runs on the main thread, because of observeOn, so the view can be
                        // updated directly.
                        getView().showMoment(watchingMoment);
                    }
                });
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        // super.onDestroy runs first, then the held Moment reference is dropped.
        moment = null;
    }
}
