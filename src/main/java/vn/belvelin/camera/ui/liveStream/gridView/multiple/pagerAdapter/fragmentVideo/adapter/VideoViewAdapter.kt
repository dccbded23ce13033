/*
 * Binds each Video2Info item to one grid cell whose playback UI is a FunVideoComponent, created
 * once per view holder and reused when the holder is rebound. Each bind sets the cell height from
 * the stream, resizes the loading indicator only when stream readiness changes, and picks which
 * overlay views show from the session and live flags. It then builds the connect, increase and
 * disconnect socket requests for the item's device id and stores them on the component. Clicks and
 * start or stop events go out through the FunViewListener given to the adapter.
 */
package vn.belvelin.camera.ui.liveStream.gridView.multiple.pagerAdapter.fragmentVideo.adapter

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ftel.cmr.camera.R
import vn.belvelin.camera.data.modelV16.socket.request.camera.SocketConnectViewer
import vn.belvelin.camera.data.modelV16.socket.request.camera.SocketDisconnectViewer
import vn.belvelin.camera.data.modelV16.socket.request.camera.SocketIncreaseViewer
import vn.belvelin.camera.databinding.ItemGridVideoViewV2Binding
import vn.belvelin.camera.lib.video2.obj.Video2Info
import vn.belvelin.camera.presentation.core.v3.BaseAdapter
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder

/**
 * The listener is not used here directly; each ViewHolder passes it on to the FunVideoComponent it
 * creates.
 */
class VideoViewAdapter(private val gridViewListener: FunViewListener) : BaseAdapter<Video2Info>() {
    override fun getLayoutRes(): Int = R.layout.item_grid_video_view_v2

    /**
     * Only ItemGridVideoViewV2Binding is accepted, so any other binding produced for this layout
     * throws instead of yielding a holder.
     */
    override fun createViewHolder(viewBinding: ViewDataBinding): RecyclerView.ViewHolder =
        if (viewBinding is ItemGridVideoViewV2Binding) {
            ViewHolder(viewBinding)
        } else {
            throw IllegalStateException("Unknown viewType $viewBinding")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            // A position with no item leaves the holder exactly as it was last bound.
            getItemOrNull(position)?.let { video2Info ->
                holder.binding.frameLayout.layoutParams.height = video2Info.stream.height
                holder.binding.frameLayout.requestLayout()
                holder.funVideo.apply {
                    videoInfo = video2Info
                    val layoutReady = video2Info.stream.isReady

                    controller.apply {
                        // The readiness cached on the controller lets a recycled holder skip
                        // resizing when the flag is unchanged, for example two ready items in a
                        // row.
                        if (this.layoutReady != layoutReady) {
                            this.layoutReady = layoutReady
                            when (layoutReady) {
                                // A ready stream gets the progressSizePx indicator; otherwise it
                                // gets the smallSizePx one.
                                true -> {
                                    loadingProgress.layoutParams.width =
                                        progressSizePx
                                    loadingProgress.layoutParams.height =
                                        progressSizePx
                                    loadingProgress.requestLayout()
                                }
                                false -> {
                                    loadingProgress.layoutParams.width =
                                        smallSizePx
                                    loadingProgress.layoutParams.height =
                                        smallSizePx
                                    loadingProgress.requestLayout()
                                }
                            }
                        }
                    }
                    videoView.apply {
                        videoInfo = video2Info
                        // The state passed is 0 when the session has started and 9 otherwise.
                        setCurrentState(if (video2Info.sessionStarted) 0 else 9)
                    }
                    // The server URL and user name are stored as the reason texts that the error
                    // branch below shows.
                    controller.setReasonTitle(video2Info.serverUrl)
                    controller.setReasonContent(video2Info.userName)
                    // sessionStarted is checked first, so an item that is both started and live
                    // shows the loading indicator and live icon. A live item without a session
                    // shows only the empty icon. Any other item shows the status group.
                    when {
                        video2Info.sessionStarted -> {
                            controller.loadingProgress.visibility = View.VISIBLE
                            controller.liveIcon.visibility = View.VISIBLE
                            controller.statusGroup.visibility = View.GONE
                            controller.emptyIcon.visibility = View.GONE
                        }
                        video2Info.isLive -> {
                            controller.loadingProgress.visibility = View.GONE
                            controller.liveIcon.visibility = View.GONE
                            controller.statusGroup.visibility = View.GONE
                            controller.emptyIcon.visibility = View.VISIBLE
                        }
                        else -> {
                            controller.loadingProgress.visibility = View.GONE
                            controller.liveIcon.visibility = View.GONE
                            controller.statusGroup.visibility = View.VISIBLE
                            controller.emptyIcon.visibility = View.GONE
                            // Only this branch sets the retry button, hiding it, and it shows the
                            // issue title but hides the content even though both texts are filled
                            // in.
                            controller.retryButton.visibility = View.GONE
                            controller.issueTitle.apply {
                                visibility = View.VISIBLE
                                text = controller.reasonTitle
                            }
                            controller.issueContent.apply {
                                visibility = View.GONE
                                text = controller.reasonContent
                            }
                        }
                    }
                    // All three requests are rebuilt on every bind and hold only this item's
                    // device id; connect and increase also carry its autoPlay flag.
                    connectViewer = SocketConnectViewer.Builder().apply {
                        setListCamera(
                            arrayOf(
                                SocketConnectViewer.SocketInfoCamera(
                                    video2Info.autoPlay,
                                    video2Info.deviceId
                                )
                            )
                        )
                    }.build()
                    increaseViewer = SocketIncreaseViewer.Builder().apply {
                        setListCamera(
                            arrayOf(
                                SocketIncreaseViewer.SocketInfoCamera(
                                    video2Info.autoPlay,
                                    video2Info.deviceId
                                )
                            )
                        )
                    }.build()
                    disconnectViewer = SocketDisconnectViewer.Builder().apply {
                        addCamera(video2Info.deviceId)
                    }.build()
                }
            }
        }
    }

    inner class ViewHolder(viewBinding: ItemGridVideoViewV2Binding) : BaseViewHolder<Video2Info>(viewBinding.root) {
        val binding: ItemGridVideoViewV2Binding = viewBinding

        /**
         * Built on first access, which happens in onBindViewHolder, so each holder creates one
         * component inside its frame and keeps it for later binds.
         */
        val funVideo: FunVideoComponent by lazy {
            FunVideoComponent(
                binding.frameLayout.context, binding.frameLayout, gridViewListener
            )
        }
    }

    interface FunViewListener {
        fun onVideoClick()
        fun onStartVideo(url: String, frameLayout: FrameLayout)
        fun onStopVideo()
    }
}
