/*
 * Holds the grid mode, page count and total camera count for the grid screen, and persists the
 * grid mode under the preference key "grid mode view". onCreate registers a DisposableManager with
 * the owner's lifecycle, restores the saved mode (0 when none is stored) and starts the grid data
 * load through GridDataLoader and GridDataConsumer. onDestroy saves the mode when it has changed.
 */
package vn.belvelin.camera.ui.gridView;

import androidx.lifecycle.LifecycleOwner;

import f.a.y.e.a.b_2;

import camera.app.shared.preference.PreferenceManager;
import camera.app.shared.ui.grid.GridDataConsumer;
import camera.app.shared.ui.grid.GridDataLoader;
import camera.app.shared.ui.grid.GridViewCameraView;

import vn.belvelin.camera.core.activity.v2.BasePresenterActivity;
import vn.belvelin.camera.disposable.DisposableManager;

public class CMRGridViewCameraPresenter extends BasePresenterActivity<GridViewCameraView> {
    public int gridMode = 0;
    public int pageCount = 0;
    public int totalCount = 0;
    public DisposableManager disposableManager2;

    public void setGridMode(int mode) {
        gridMode = mode;
        // Rounds the page count up, for example 10 cameras give 2 pages in nine mode and 3 pages
        // in four mode. The mode must be nonzero because it divides totalCount.
        int currentPageCount = totalCount / gridMode;
        pageCount = totalCount % gridMode != 0 ? currentPageCount + 1 : currentPageCount;
        PreferenceManager.getInstance().putInt("grid mode view", gridMode);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        disposableManager2 = new DisposableManager();
        owner.getLifecycle().a(disposableManager2);

        gridMode = PreferenceManager.getInstance().getInt("grid mode view", 0);
        // Load the grid data asynchronously and hand the result to the consumer
        b_2.a.a(
                new GridDataLoader(this)
        ).f(f.a.b0.a_2.c).b(f.a.v.a.a_2.a()).d(
                new GridDataConsumer(this)
        );
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        //Save Current Grid Mode
        if (PreferenceManager.getInstance().getInt("grid mode view", 0) != gridMode) {
            PreferenceManager.getInstance().putInt("grid mode view", gridMode);
        }
        disposableManager2 = null;
    }
}
