/*
 * Presenter for motion detection settings that holds the camera serial read from the fragment's
 * arguments. saveMotions wraps the motion DAO and the given list in a MotionSaveCallable and
 * builds a completable over it. The subscription is added to the presenter's composite.
 */
package vn.belvelin.camera.ui.setting.movementDetect;

import android.os.Bundle;

import f.a.w.c_2;

import java.util.List;
import java.util.Objects;

import app.internal.common.data.dao.MotionDaoImpl;
import app.internal.common.data.dao.MotionSaveCallable;
import app.internal.common.data.entity.motion.MotionItem;
import app.internal.common.rx.observer.BaseCompletableObserver;
import app.internal.common.ui.setting.movement.MovementDetectView;

import vn.belvelin.camera.core.fragment.BasePresenter;
import vn.belvelin.camera.dbRoom.DbProvider;

public class MovementDetectPresenter extends BasePresenter<MovementDetectView> {

    public String cameraSerial;
    public List<MotionItem> motions;

    public MovementDetectPresenter(Bundle bundle) {
        // The bundle must be non-null. A missing "CAMERA" key yields an empty serial instead of
        // null.
        cameraSerial = bundle.getString("CAMERA", "");
    }

    public void saveMotions(List<MotionItem> motions) {
        // The DAO from DbProvider must be a MotionDaoImpl, or this cast throws ClassCastException.
        MotionDaoImpl motionDao = (MotionDaoImpl) DbProvider.getInstance().getMotionDao();
        Objects.requireNonNull(motionDao);
        MotionSaveCallable saveCallable = new MotionSaveCallable(motionDao, motions);
        new f.a.y.e.a.c_2(saveCallable).f(f.a.b0.a_2.c).d(new BaseCompletableObserver() {
            @Override
            public void onSubscribe(c_2 disposable) {
                super.onSubscribe(disposable);
                // The save's subscription joins the presenter's composite along with its other
                // subscriptions.
                addIntoComposite(disposable);
            }
        });
    }
}
