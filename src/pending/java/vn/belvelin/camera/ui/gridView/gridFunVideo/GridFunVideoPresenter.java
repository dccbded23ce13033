/*
 * Loads the camera items for the selected place from the database and passes them to the view's
 * showCameras. The mode and primaryKey come first from the creating bundle and later from the
 * view. onCreate starts a load delayed by 500 ms. onResume starts a 100 ms load only when the view
 * reports a set key and mode that differ from the stored ones. onDestroy puts both values back to
 * -1 and 0.
 */
package vn.belvelin.camera.ui.gridView.gridFunVideo;

import android.os.Bundle;

import b.r.l_2;

import f.a.q;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import mobile.app.core.model.camera.CameraItem;
import mobile.app.core.prefs.user.place.selection.PlaceSelection;
import mobile.app.core.rx.observer.SingleResultObserver;
import mobile.app.core.ui.grid.funvideo.GridFunVideoResultHandler;
import mobile.app.core.ui.grid.funvideo.contract.GridFunVideoView;

import vn.belvelin.camera.core.fragment.BasePresenter;
import vn.belvelin.camera.dbRoom.DbProvider;

public class GridFunVideoPresenter extends BasePresenter<GridFunVideoView> {

    /**
     * The values -1 and 0 mean unset: onResume will not reload while the view reports either one,
     * and onDestroy restores both.
     */
    public int primaryKey = -1;
    public int mode = 0;
    public List<CameraItem> videos;

    /**
     * Bundle.getInt returns 0 for a missing key, so a bundle without PK_KEY sets primaryKey to 0
     * rather than -1.
     */
    public GridFunVideoPresenter(Bundle bundle) {
        if (bundle != null) {
            mode = bundle.getInt("MODE");
            primaryKey = bundle.getInt("PK_KEY");
        }
    }

    @Override
    public void onCreate(l_2 owner) {
        super.onCreate(owner);
        // A list left from an earlier onCreate is kept; onDestroy sets it to null, so the next
        // onCreate makes a fresh one.
        if (videos == null) {
            videos = new ArrayList<>();
        }
        loadVideos(500);
    }

    @Override
    public void onDestroy(l_2 owner) {
        super.onDestroy(owner);
        if (videos != null) {
            videos = null;
        }
        primaryKey = -1;
        mode = 0;
    }

    @Override
    public void onResume(l_2 owner) {
        super.onResume(owner);
        if (getView().getPrimaryKey() == -1 || getView().getMode() == 0) {
            return;
        }
        // Reloads when the mode or the primaryKey differs.
        if (getView().getMode() != mode || getView().getPrimaryKey() != primaryKey) {
            primaryKey = getView().getPrimaryKey();
            mode = getView().getMode();
            loadVideos(100);
        }
    }

    public void loadVideos(long time) {
        // The offset is the key times the page size, e.g. primaryKey 3 and mode 4 give 12. With
        // the defaults -1 and 0 it is 0.
        int offset = primaryKey * mode;
        q cameras = DbProvider.getInstance()
                .getDaoR()
                .getCameraByParentV2(PlaceSelection.getInstance().getPlaceId(), mode, offset);
        // Delay the query result by the given time before passing it on
        new f.a.y.e.e.b_2<>(cameras, time, TimeUnit.MILLISECONDS, f.a.b0.a_2.b, false)
                .g(new GridFunVideoResultHandler(this))
                .j(f.a.b0.a_2.c)
                .h(f.a.v.a.a_2.a())
                .a(new SingleResultObserver() {
                    @Override
                    public void onSubscribe(f.a.w.c_2 disposable) {
                        // The subscription is handed to addIntoComposite so that it is held with
                        // the presenter's other disposables.
                        GridFunVideoPresenter.this.addIntoComposite(disposable);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        // The result is cast to a raw List; each element is expected to be a
                        // CameraItem for the view.
                        List items = (List) result;
                        ((GridFunVideoView) GridFunVideoPresenter.this.getView()).showCameras(items);
                    }
                });
    }
}
