/*
 * Shows one camera's live view full screen. The activity injects its presenter and keeps the
 * window full screen with the display held on. It then hands the launching intent and the player
 * view to the presenter in a single action, and releases the player when destroyed. All stream
 * work goes through the presenter, and the activity itself only prepares the window and cleans up
 * the player.
 */
package vn.belvelin.camera.ui.liveStream.gridView.single

import android.os.Bundle
import android.view.WindowManager
import ftel.cmr.camera.R
import app.util.UiHelper.setFullscreenMode
import javax.inject.Inject
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.ActivityGridSingleLiveStreamBinding
import vn.belvelin.camera.di.component.DaggerActivityComponent
import vn.belvelin.camera.di.module.activity.ActivityContextModule
import vn.belvelin.camera.di.module.activity.MvpActivityModule
import vn.belvelin.camera.presentation.core.v3.BaseActivityV3

/**
 * One camera of the grid, full screen; opened from a long press on its cell with the cell as the
 * shared element.
 */
class CMRGridSingleLiveStreamActivity : BaseActivityV3<ActivityGridSingleLiveStreamBinding>(),
    CMRGridSingleLiveStreamContract.View {

    @Inject
    lateinit var presenter: CMRGridSingleLiveStreamContract.Presenter

    override fun getLayoutId(): Int {
        return R.layout.activity_grid_single_live_stream
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Injection comes before anything else, because the lateinit presenter is read a few lines
        // below.
        DaggerActivityComponent
            .builder()
            .appComponent(AppController.instance.appComponent)
            .activityContextModule(
                ActivityContextModule(this)
            )
            .mvpActivityModule(
                MvpActivityModule(this)
            )
            .build()
            .inject(this)
        // Full screen and keep-screen-on stay on for as long as live video shows.
        setFullscreenMode(this, true)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The intent and the player view reach the presenter together, and nothing else in this
        // activity starts playback.
        presenter.onExtra(
            CMRGridSingleLiveStreamContract.Action.OnExtra(intent, viewBinding.previewPlayerView)
        )
    }

    override fun onDestroy() {
        // The player is released before the base class's own teardown runs.
        viewBinding.previewPlayerView.funPlayer.release()
        super.onDestroy()
    }
}
