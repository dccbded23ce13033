/*
 * Fragment showing the motion detection list for one camera, built on MovementDetectPresenter.
 * onViewCreated sets up the adapter, then starts two sources. The first is the local motion DAO,
 * queried by the presenter's cameraSerial and fed to a MotionsSubscriber. The second is a chain
 * that starts from q.k with 300 milliseconds and passes through MotionsLoader, MotionsMapFunction
 * and MotionsObserver. updateMotions diffs the adapter's current items against the new list,
 * replaces them and applies the diff.
 */
package vn.belvelin.camera.ui.setting.movementDetect;

import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import b.u.c.b_2;
import b.u.c.s;

import butterknife.BindView;

import f.a.d_2;
import f.a.q;

import ftel.cmr.camera.R;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.internal.common.base.adapter.BaseListAdapter;
import app.internal.common.base.fragment.BasePresenterFragment;
import app.internal.common.data.entity.motion.MotionItem;
import app.internal.common.ui.setting.movement.MotionsLoader;
import app.internal.common.ui.setting.movement.MotionsMapFunction;
import app.internal.common.ui.setting.movement.MotionsObserver;
import app.internal.common.ui.setting.movement.MotionsSubscriber;
import app.internal.common.ui.setting.movement.MovementDetectView;
import app.internal.common.ui.setting.movement.diff.MotionsDiffCallback;

import vn.belvelin.camera.core.fragment.BasePresenter;
import vn.belvelin.camera.dbRoom.DbProvider;
import vn.belvelin.camera.ui.setting.movementDetect.adapter.MovementDetectionAdapter;
import vn.belvelin.camera.widgets.recycler.CustomLinearLayoutManager;

public class MovementDetectFragment extends BasePresenterFragment implements MovementDetectView, MovementDetectionAdapter.MovementListener {

    @BindView(R.id.rv_motions)
    public RecyclerView rvMotions;
    @BindView(R.id.view_root)
    public CoordinatorLayout viewRoot;

    public MovementDetectionAdapter adapter;

    @Override
    public BasePresenter initPresenter() {
        // The presenter constructor calls getString on this bundle, so the fragment must have
        // arguments or a NullPointerException is thrown.
        MovementDetectPresenter presenter = new MovementDetectPresenter(getArguments());
        presenter.attachView(this).attachContext(context);
        return presenter;
    }

    @Override
    public String getTitle() {
        return getString(R.string.title_camera_setting_auto_detection);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_movement_detect;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is created here, so updateMotions must not be called before onViewCreated,
        // or the adapter is null.
        adapter = new MovementDetectionAdapter(context, this);
        rvMotions.setLayoutManager(new CustomLinearLayoutManager(context));
        rvMotions.setAdapter(adapter);
        MovementDetectPresenter localPresenter = (MovementDetectPresenter) this.presenter;
        // Fails fast with NullPointerException when no presenter is set, before any query is
        // built.
        Objects.requireNonNull(localPresenter);
        d_2<List<MotionItem>> localMotions = DbProvider.getInstance().getMotionDao().getMotions(localPresenter.cameraSerial);
        f.a.p ioScheduler = f.a.b0.a_2.c;
        d_2<List<MotionItem>> observedMotions = localMotions.e(ioScheduler).a(f.a.v.a.a_2.a());
        MotionsSubscriber subscriber = new MotionsSubscriber(localPresenter);
        observedMotions.c(subscriber);
        // The local subscriber joins the presenter's composite, so it is disposed together with
        // the presenter's other subscriptions.
        localPresenter.addIntoComposite(subscriber);
        MovementDetectPresenter serverPresenter = (MovementDetectPresenter) this.presenter;
        Objects.requireNonNull(serverPresenter);
        q.k(300L, TimeUnit.MILLISECONDS).f(new MotionsLoader(serverPresenter)).j(ioScheduler).h(f.a.v.a.a_2.a())
                .e(new MotionsMapFunction(serverPresenter)).a(new MotionsObserver(serverPresenter));
    }

    @Override
    public void updateMotions(List<MotionItem> motions) {
        BaseListAdapter listAdapter = this.adapter;
        // The diff is built from the old items before they are cleared. motions must not be the
        // adapter's own items list, because clear would empty it before addAll.
        s.d_2 diffResult = s.a(new MotionsDiffCallback(listAdapter.items, motions));
        listAdapter.items.clear();
        listAdapter.items.addAll(motions);
        diffResult.a(new b_2(listAdapter));
    }
}
