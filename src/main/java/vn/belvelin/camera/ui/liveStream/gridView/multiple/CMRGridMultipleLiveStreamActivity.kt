/*
 * Shows live camera streams in a full-screen, paged grid, with page dots and a vertical list of
 * grid-size buttons for 4 or 9 tiles. initViews injects the presenter and hands it the incoming
 * VideoLiveInfo list. The presenter answers through renderState, first with OnSetupGridView and
 * then with OnUpdatePager. Choosing a button, long-pressing a tile or stopping the screen each
 * becomes an action sent back to the presenter. The buttons, overlay and close icon are hidden by
 * onVideoTapped and shown again by onFullscreenRequested.
 */
package vn.belvelin.camera.ui.liveStream.gridView.multiple

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayoutMediator

import ftel.cmr.camera.R
import app.util.UiHelper.setFullscreenMode
import javax.inject.Inject
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.ActivityGridMultipleLiveStreamBinding
import vn.belvelin.camera.di.component.DaggerActivityComponent
import vn.belvelin.camera.di.module.activity.ActivityContextModule
import vn.belvelin.camera.di.module.activity.MvpActivityModule
import vn.belvelin.camera.lib.video3.entities.VideoLiveInfo
import vn.belvelin.camera.presentation.core.v3.BaseActivityV3
import vn.belvelin.camera.ui.liveStream.gridView.multiple.pagerAdapter.PagerGridViewAdapter
import vn.belvelin.camera.ui.liveStream.gridView.multiple.pagerAdapter.fragmentVideo.StreamVideoContract
import vn.belvelin.camera.ui.liveStream.gridView.single.CMRGridSingleLiveStreamActivity
import vn.belvelin.camera.widgets.MyLinearLayoutManager

class CMRGridMultipleLiveStreamActivity : BaseActivityV3<ActivityGridMultipleLiveStreamBinding>(),
    CMRGridMultipleLiveStreamContract.View, StreamVideoContract.CallBack {

    companion object {
        /**
         * The presenter uses this value as the fallback when it reads the stored grid mode. A
         * result equal to it counts as no saved mode.
         */
        const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var presenter: CMRGridMultipleLiveStreamContract.Presenter

    private val pagerAdapter by lazy { PagerGridViewAdapter(this) }
    /**
     * Lazy creation defers reading gridButtonListener until first use, which is after the
     * constructor has set it, even though it is declared below.
     */
    private val gridButtonAdapter by lazy { GridButtonAdapter(gridButtonListener) }
    private val gridButtonListener = object : GridButtonAdapter.GridButtonListener {
        override fun onModeChanged(mode: Int) {
            // Hides the overlay controls before the new mode is applied.
            onVideoTapped()
            presenter.handleAction(CMRGridMultipleLiveStreamAction.OnChangeModeAction(mode))
        }
    }
    private val clickListener = View.OnClickListener {
        finish()
    }
    override fun renderState(state: CMRGridMultipleLiveStreamState) {
        when (state) {
            is CMRGridMultipleLiveStreamState.OnSetupGridView -> {
                // Builds the two size buttons. Each carries the current mode next to its own id.
                gridButtonAdapter.updateListItem(
                    arrayListOf(
                        GridButton(4, state.modeGrid),
                        GridButton(9, state.modeGrid)
                    )
                )
            }
            is CMRGridMultipleLiveStreamState.OnUpdatePager -> {
                viewBinding.vpDynamic?.adapter = pagerAdapter
                viewBinding.vpDynamic?.isUserInputEnabled = true
                pagerAdapter.pageSize = state.modeGrid
                pagerAdapter.videoList = state.videoLiveInfos
                pagerAdapter.setItems(state.pagerItems)
                // Changes the mode in place on the existing buttons and rebinds each row. This
                // relies on OnSetupGridView having filled the list first.
                gridButtonAdapter.items.forEachIndexed { index, gridButton ->
                    gridButton.modeGrid = state.modeGrid
                    gridButtonAdapter.notifyItemChanged(index)
                }
                // Links one dot to each pager page and leaves the tab text empty. Each
                // OnUpdatePager attaches a new mediator.
                TabLayoutMediator(
                    viewBinding.tabDots,
                    viewBinding.vpDynamic,
                    true,
                    { _, _ -> }
                ).attach()
                // With zero or one page the dots are hidden.
                viewBinding.tabDots.visibility = if (state.pageTotal > 1) View.VISIBLE else View.GONE
                if (state.pageTotal > 1) {
                    // Treats the TabLayout's first child as the strip that holds the dot views.
                    val tabStrip: LinearLayout = viewBinding.tabDots.getChildAt(0) as LinearLayout
                    for (i in 0 until tabStrip.childCount) {
                        val view: View = tabStrip.getChildAt(i)
                        // Returning true consumes every touch on a dot, so the dots only show the
                        // page and cannot switch it.
                        view.setOnTouchListener(object : View.OnTouchListener {
                            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                                return true
                            }
                        })
                    }
                }
            }
            is CMRGridMultipleLiveStreamState.OnNavigationSingleStream -> {
                val options =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this, Pair(state.parentLayout, state.parentLayout.transitionName))
                val intent = Intent(this, CMRGridSingleLiveStreamActivity::class.java)
                // Uses the same extra key that initViews reads, but here it carries one
                // VideoLiveInfo rather than a list.
                intent.putExtras(bundleOf("BUNDLE VALUE OBJECT" to state.videoLiveInfo))
                ContextCompat.startActivity(this, intent, options.toBundle())
            }
        }
    }

    override fun onVideoTapped() {
        viewBinding.gridButtons?.visibility = View.GONE
        viewBinding.overlayView?.visibility = View.GONE
        viewBinding.closeImage?.visibility = View.GONE
    }

    /**
     * Injection has to run first, because the last step of this method already calls the
     * presenter.
     */
    override fun initViews(savedInstanceState: Bundle?) {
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
        setFullscreenMode(this, true)
        // Keeps the display awake while the streams play.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        viewBinding.gridButtons.run {
            adapter = gridButtonAdapter
            layoutManager = MyLinearLayoutManager(RecyclerView.VERTICAL)
        }
        viewBinding.closeImage?.setOnClickListener(clickListener)
        // With no extras this is null, and the presenter then keeps its empty list.
        val videoLiveInfos = intent?.extras?.getParcelableArrayList<VideoLiveInfo>("BUNDLE VALUE OBJECT")
        presenter.handleAction(CMRGridMultipleLiveStreamAction.OnExtra(videoLiveInfos))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_grid_multiple_live_stream
    }

    override fun onStop() {
        super.onStop()
        // Persists the grid size the pager currently uses, so OnExtra can restore it on the next
        // launch.
        presenter.handleAction(CMRGridMultipleLiveStreamAction.OnSaveGridMode(pagerAdapter.pageSize))
    }

    override fun onVideoLongPressed(serial: String, parentLayout: FrameLayout) {
        // The presenter looks up the video by serial and only navigates on a match.
        presenter.handleAction(CMRGridMultipleLiveStreamAction.OnDoubleTapVideo(
            serial, parentLayout
        ))
    }

    override fun onFullscreenRequested() {
        viewBinding.gridButtons?.visibility = View.VISIBLE
        viewBinding.overlayView?.visibility = View.VISIBLE
        viewBinding.closeImage?.visibility = View.VISIBLE
    }
}
