/*
 * Shows one pager page as a grid of video cells. On creation it builds its presenter directly.
 * Once ready, it reads the stream from its arguments and passes it to the presenter, which calls
 * setupRecyclerView back only for grid streams. That method picks the column count from the grid
 * mode, turns each entry into a Video2Info and diffs the result into the adapter's items. Cell
 * events reach the host activity only while it is attached as a CallBack.
 */
package vn.belvelin.camera.ui.liveStream.gridView.multiple.pagerAdapter.fragmentVideo

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager

import ftel.cmr.camera.R
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.FragmentGridFunVideoBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.lib.video2.obj.Video2Info
import vn.belvelin.camera.lib.video2.obj.Video2Stream
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.ui.liveStream.gridView.multiple.pagerAdapter.GridMode
import vn.belvelin.camera.ui.liveStream.gridView.multiple.pagerAdapter.SpanCount
import vn.belvelin.camera.ui.liveStream.gridView.multiple.pagerAdapter.fragmentVideo.adapter.VideoViewAdapterDiffCallback
import vn.belvelin.camera.ui.liveStream.gridView.multiple.pagerAdapter.fragmentVideo.adapter.VideoViewAdapter
import vn.belvelin.camera.utils.exts.getLiveStreamFromBundle

class StreamVideoFragment : BaseFragmentV3<FragmentGridFunVideoBinding>(),
    StreamVideoContract.View {


    companion object

    private lateinit var presenter: StreamVideoContract.Presenter

    /**
     * Set only while attached and only when the host implements CallBack; otherwise cell events
     * are dropped.
     */
    private var callBack: StreamVideoContract.CallBack? = null

    /**
     * Maps cell events onto the host: a click becomes a tap, starting a video becomes a long press
     * with the cell's serial and layout, and stopping becomes a fullscreen request.
     */
    private val onFunViewListener = object : VideoViewAdapter.FunViewListener {

        override fun onVideoClick() {
            callBack?.onVideoTapped()
        }

        override fun onStartVideo(serial: String, parentLayout: FrameLayout) {
            callBack?.onVideoLongPressed(serial, parentLayout)
        }

        override fun onStopVideo() {
            callBack?.onFullscreenRequested()
        }
    }

    private val _videoAdapter by lazy {
        VideoViewAdapter(onFunViewListener)
    }

    /**
     * The arguments hold the stream that the pager adapter stored when it created this page.
     */
    override fun onFragmentReady(savedInstanceState: Bundle?) {
        presenter.handleAction(
            StreamVideoAction.OnSentData(arguments.getLiveStreamFromBundle())
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is StreamVideoContract.CallBack) {
            callBack = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inject
        DaggerFragmentComponent.builder()
            .appComponent(AppController.getInstance().getAppComponent())
            .fragmentContextModule(FragmentContextModule(this))
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
            .run {
                // presenter is lateinit, so it must be set here before onFragmentReady calls
                // handleAction.
                presenter = StreamVideoPresenter(mvpFragmentModule.view as StreamVideoContract.View)
            }
    }

    /**
     * Drops the host reference so no events reach a detached activity.
     */
    override fun onDetach() {
        super.onDetach()
        callBack = null
    }

    override fun setupRecyclerView(rv: StreamVideoState.OnSetupRv) {
        // Calling this before the binding exists throws.
        val binding = binding!!
        val updateItem = _videoAdapter
        val liveGrid = rv.liveGrid

        // Rv
        binding.recyclerView?.let {
            it.itemAnimator = DefaultItemAnimator()
            it.adapter = updateItem

            // Mode 4 gives 2 columns, 9 gives 3 and 36 gives 6, and any other mode falls back to
            // 2.
            it.layoutManager = GridLayoutManager(requireContext(), when (liveGrid.modeGrid) {
                GridMode.FOUR_SPANS -> SpanCount.FOUR
                GridMode.THIRTY_SIX_SPANS -> SpanCount.THIRTY_SIX
                GridMode.NINE_SPANS -> SpanCount.NINE
                else -> SpanCount.FOUR
            })

        }
        // New Data
        updateItem.apply {

            // Update items that be depended on grid mode
            val newItems = liveGrid.videoLiveInfos.map {
                // Placeholder cells made by the pager adapter for empty slots are known by this
                // serial prefix. They get a stream whose url is the serial, not started and
                // without autoplay.
                if (it?.serial?.startsWith("DEMOUSER@ORG") == true) {
                    val sourceUrl = it.serial ?: ""
                    Video2Info().apply {
                        deviceId = sourceUrl
                        isLive = true
                        sessionStarted = false
                        autoPlay = false
                        // The builder id is the serial's hash, so the same placeholder yields the
                        // same id on each setup.
                        stream = Video2Stream.Builder(sourceUrl.hashCode())
                            .apply {

                                url = sourceUrl
                                // Only the four-cell grid plays audio.
                                hasAudio = liveGrid.modeGrid == GridMode.FOUR_SPANS
                                // Cell height is the screen height divided by the column count, so
                                // a 2400-pixel screen in the nine-cell grid gives 800.
                                height = liveGrid.heightPixels.div(
                                    when (liveGrid.modeGrid) {
                                        GridMode.FOUR_SPANS -> SpanCount.FOUR
                                        GridMode.THIRTY_SIX_SPANS -> SpanCount.THIRTY_SIX
                                        GridMode.NINE_SPANS -> SpanCount.NINE
                                        else -> SpanCount.FOUR
                                    }
                                )

                            }
                            .build()
                    }
                } else {
                    // Real cameras are converted with isLive false and no autoplay, under the same
                    // audio and height rules as placeholders.
                    it.toVideo2Data(
                        isLive = false,
                        autoPlay = false,
                        hasAudio = liveGrid.modeGrid == GridMode.FOUR_SPANS,
                        height = liveGrid.heightPixels.div(
                            when (liveGrid.modeGrid) {
                                GridMode.FOUR_SPANS -> SpanCount.FOUR
                                GridMode.THIRTY_SIX_SPANS -> SpanCount.THIRTY_SIX
                                GridMode.NINE_SPANS -> SpanCount.NINE
                                else -> SpanCount.FOUR
                            }
                        )
                    )
                }
            }

            // The diff has to be computed before items is cleared, because the callback is given
            // the adapter's own items list as the old list.
            val updateListItemDiffCallback =
                VideoViewAdapterDiffCallback(ArrayList(newItems), this, items)

            val diffResult: DiffUtil.DiffResult =
                DiffUtil.calculateDiff(updateListItemDiffCallback)

            // Clear old list
            items.clear()

            // Add new items
            items.addAll(newItems)

            // Notify diff changes
            diffResult.dispatchUpdatesTo(this)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_grid_fun_video
    }
}
