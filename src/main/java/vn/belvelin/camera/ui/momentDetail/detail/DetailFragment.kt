/*
 * Shows one moment, a video or an image, in a player view and drives the detail layout between
 * controller states kept in controllerState as layout state ids. The zoom view, media controller,
 * video view and a delayed auto-hide runnable each move that id between hide, show and end states
 * and then call updateControls, which applies the transition and sets button icons and visibility.
 * The two action buttons go through shareOrDownload to dispatchDownload; results come back from
 * the broadcast receiver or the player's download listener into handleDownloadFinished or
 * onDownloadFailed, which report to the host Callback. The lifecycle order matters: onAttach sets
 * the callback, onCreate injects the presenter, onFragmentReady wires everything, and
 * onDestroyView unregisters and releases.
 */
package vn.belvelin.camera.ui.momentDetail.detail

import vn.belvelin.camera.ui.filter.calendar.adapter.MultiListener
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentResultListener

import com.example.zxing.R as ZxingR
import ftel.cmr.camera.R

import javax.inject.Inject

import app.util.UiHelper
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.FragmentMomentDetailBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.AdapterViewModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.domain.entities.dispatchDownload
import vn.belvelin.camera.lib.video3.Fun3VideoView
import vn.belvelin.camera.lib.video3.controller.Fun3MediaController
import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo
import vn.belvelin.camera.lib.video3.entities.downloadMotion.MediaFileDownload
import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.presentation.download.DownloadMomentBroadcastReceiver
import vn.belvelin.camera.ui.dialog.v2.share.DialogShareFragment
import vn.belvelin.camera.utils.exts.dismissChildBottomSheets
import vn.belvelin.camera.utils.exts.dismissShareDialogs
import vn.belvelin.camera.utils.exts.isActivityAlive
import vn.belvelin.camera.utils.exts.loadImageResource
import vn.belvelin.camera.widgets.zoom.ZoomImageView

class DetailFragment : BaseFragmentV3<FragmentMomentDetailBinding>(), DetailContract.View {
    /**
     * Set only when the host context implements DetailContract.Callback; if it does not, the first
     * use in a download, read or path callback throws because the lateinit was never assigned.
     */
    private lateinit var callback: DetailContract.Callback
    /**
     * Holds the layout state id being aimed at, or -1 before onFragmentReady picks one; every
     * listener below compares against it, so a -1 makes all of them ignore events.
     */
    private var controllerState: Int = -1
    /**
     * Built on first access to value, which happens when onFragmentReady registers it, so
     * requireContext runs while attached. On success each motion whose path matches the finished
     * URI goes to handleDownloadFinished; on failure the path goes to onDownloadFailed.
     */
    val downloadReceiver = lazy {
        DownloadMomentBroadcastReceiver(requireContext(), { pathUriDownload, _ ->
            binding().previewPlayerView.forEachMotionWithPath(pathUriDownload) { info ->
                handleDownloadFinished(info)
            }
        }, { path ->
            onDownloadFailed(path)
        })
    }

    /**
     * Filled by the Dagger inject call in onCreate, so it must not be touched before onCreate has
     * run.
     */
    @Inject
    protected lateinit var presenter: DetailContract.Presenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DetailContract.Callback) {
            callback = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds a per-fragment component from the app component and injects this fragment, which
        // assigns presenter.
        DaggerFragmentComponent.builder()
            .appComponent(AppController.getInstance().appComponent)
            .fragmentContextModule(FragmentContextModule(this))
            .adapterViewModule(AdapterViewModule())
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
            .inject(this)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_moment_detail

    @SuppressLint("CheckResult")
    override fun onFragmentReady(savedInstanceState: Bundle?) {
        // A recreated fragment manager restores child bottom sheets; they are dismissed so none
        // reappears over the restored player.
        if (savedInstanceState != null) {
            dismissChildBottomSheets()
        }
        // register receiver for finished downloads
        downloadReceiver.value.register(context)

        // The primary action shares (isShare true) and the secondary one downloads; both act on
        // whatever the player is playing at the moment of the click.
        binding().setPrimaryAction {
            val info = binding().previewPlayerView.funPlayer.playingInfo
            shareOrDownload(info, info.pathUriDownload, true)
        }
        binding().setSecondaryAction {
            val info = binding().previewPlayerView.funPlayer.playingInfo
            shareOrDownload(info, info.pathUriDownload, false)
        }

        // Results under this key may come from the parent or from the share dialog, which is shown
        // in childFragmentManager with the same key, so both managers feed the same listener.
        parentFragmentManager.setFragmentResultListener(
            "MomentVideoDetailFragment",
            this,
            resultListener
        )

        childFragmentManager.setFragmentResultListener(
            "MomentVideoDetailFragment",
            this,
            resultListener
        )


        binding().controller.mediaControllerListener = mediaControllerListener
        binding().previewPlayerView.funPlayerView.videoViewListener = videoViewListener
        binding().previewPlayerView.zoomImageView.videoViewListener = videoViewListener
        // Only toggles between show and hide within a start state; an end state or a request
        // matching the current state gives -1 and nothing changes. For example,
        // start_portrait_hide_controller with visible true becomes start_portrait_show_controller.
        binding().previewPlayerView.zoomImageView.zoomImageListener = object :
            ZoomImageView.ZoomImageListener {
            override fun onControlsVisibilityChanged(visible: Boolean) {
                val newState = when (controllerState) {
                    R.id.start_portrait_hide_controller -> {
                        if (visible) R.id.start_portrait_show_controller else -1
                    }

                    R.id.start_landscape_hide_controller -> {
                        if (visible) R.id.start_landscape_show_controller else -1
                    }

                    R.id.start_portrait_show_controller -> {
                        if (visible) -1 else R.id.start_portrait_hide_controller
                    }

                    R.id.start_landscape_show_controller -> {
                        if (visible) -1 else R.id.start_landscape_hide_controller
                    }

                    else -> -1
                }
                if (newState != -1) {
                    controllerState = newState
                    updateControls()
                }
            }
        }
        binding().previewPlayerView.funPlayer.downloadFileListener = mediaDownloadListener

        binding().parentLayout.detailMomentTransitionCallback = {
            updateControls()
        }

        // Marks the item read through the presenter and then tells the host its video path was
        // removed.
        binding().parentLayout.callbackRead = { info ->
            presenter.dispatch(DetailContract.Action.OnMarkAsRead(info))
            callback.onPathRemoved(info.pathVideo)
        }

        // The saved bundle goes to the presenter together with the player view and player, so the
        // values written in onSaveInstanceState come back through here.
        presenter.dispatch(
            DetailContract.Action.OnExtra(
                arguments,
                savedInstanceState,
                binding().previewPlayerView,
                binding().previewPlayerView.funPlayer
            )
        )

        val orientationLandscape =
            resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        UiHelper.setFullscreenMode(
            requireActivity(),
            orientationLandscape
        )

        //update landscape config
        binding().parentLayout.landscape = orientationLandscape

        // a state saved in the other orientation is mapped to its counterpart
        val currentId = savedInstanceState?.getInt(KEY_CURRENT_ID)
        // For example, a saved start_landscape_show_controller becomes
        // start_portrait_hide_controller, so show states come back hidden; with no bundle, or a
        // saved -1, the current orientation decides.
        val newState = if (currentId == R.id.start_landscape_hide_controller || currentId == R.id.start_landscape_show_controller) {
            R.id.start_portrait_hide_controller
        } else if (currentId == R.id.end_landscape_controller) {
            R.id.end_portrait_controller
        } else if (currentId == R.id.start_portrait_hide_controller || currentId == R.id.start_portrait_show_controller) {
            R.id.start_landscape_hide_controller
        } else if (currentId == R.id.end_portrait_controller) {
            R.id.end_landscape_controller
        } else if (orientationLandscape) {
            R.id.start_landscape_hide_controller
        } else {
            R.id.start_portrait_hide_controller
        }
        controllerState = newState
        // Removing first keeps one pending auto-hide; after 500 ms it only acts if a listener has
        // moved the state to a show state by then.
        binding().parentLayout.apply {
            removeCallbacks(autoHideRunnable)
            postDelayed(autoHideRunnable, 500)
        }
    }

    /**
     * Routes a finished download by the sharing flag set in shareOrDownload: a share goes to the
     * host with a MIME type chosen by isVideo, a Manual item reports its path as changed, and
     * anything else shows a message built from the item's file name with a View action. Share
     * dialogs are dismissed in every case.
     */
    private fun handleDownloadFinished(info: VideoMotionInfo) {
        if (info.isSharing) {
            callback.onMediaDownloaded(info.pathUriDownload, if (info.isVideo) "video/*" else "image/*")
        } else if (info is VideoMotionInfo.Manual) {
            callback.onPathChanged(info.pathVideo)
        } else {
            val message =
                context?.getString(if (info.isVideo) R.string.txt_downloaded_video_finished else R.string.txt_downloaded_image_finished)
                    .orEmpty().format(info.buildFileName())
            showMessage(
                message,
                true,
                getString(R.string.txt_view),
                { callback.onMediaFailed(info.pathUriDownload, if (info.isVideo) "video/*" else "image/*") })
        }
        childFragmentManager.dismissShareDialogs()
    }

    /**
     * Shows one message per matching motion, worded by its sharing flag; a path that matches
     * nothing only dismisses the dialogs.
     */
    private fun onDownloadFailed(path: String) {
        binding().previewPlayerView.forEachMotionWithPath(path) { info ->
            val id =
                if (info.isSharing) R.string.string_share_failed else R.string.string_download_failed
            showMessage(id, true)
        }
        childFragmentManager.dismissShareDialogs()
    }

    /**
     * The sharing flag is stored on the info before dispatching so that a download finishing
     * later, through either listener, is routed as a share or a download.
     */
    private fun shareOrDownload(info: VideoMotionInfo, urlDownload: String, isShare: Boolean) {
        info.setSharing(isShare)
        // Which of the four callbacks runs is decided inside dispatchDownload; the ready path
        // tracks the download in the player under pathVideo, while the other-share path queues it
        // on the broadcast receiver.
        dispatchDownload(
            urlDownload,
            info,
            onManualExisting = {
                handleDownloadFinished(info)
            },
            onDownloadReady = {
                binding().previewPlayerView.funPlayer.addDownload(it, info.pathVideo)
                showDownloadingOrShareDialog(!isShare, info.pathUriDownload)
            },
            onOtherShare = {
                downloadReceiver.value.enqueueDownload(info.pathVideo, info.pathUriDownload)
                showDownloadingOrShareDialog(!isShare, info.pathUriDownload)
            },
            onManualMissing = {
                callback.onPathChanged(info.pathVideo)
            }
        )
        childFragmentManager.dismissShareDialogs()
    }

    /**
     * A download only shows a downloading message; a share opens the share dialog in
     * childFragmentManager keyed so its result reaches resultListener.
     */
    private fun showDownloadingOrShareDialog(isDownload: Boolean, urlDownload: String) {
        if (isDownload) {
            showMessage(getString(R.string.txt_downloading), true)
        } else {
            DialogShareFragment.newInstance(
                context,
                urlDownload,
                "MomentVideoDetailFragment"
            )
                .show(childFragmentManager, "DialogShareFragment")
        }
    }

    @SuppressLint("SwitchIntDef")
    private fun updateControls(state: Int = 0) {
        // -1 means no controller state has been set yet; the default parameter 0 is passed on
        // unchanged as the second argument of transitionToState.
        if (controllerState == -1 || binding == null) return

        // The transition is requested only when the target differs from the layout's current
        // state, so repeated calls with an unchanged state just refresh the views.
        binding().parentLayout.apply {
            //CHANGE MOTION STATE
            if (controllerState != currentState) {
                transitionToState(controllerState, state)
            }
            val playerState = controllerState
            // Without a player there is nothing to describe, so the icons and visibility are left
            // as they are.
            val funPlayer = previewPlayerView?.funPlayer ?: return
            val info = funPlayer.playingInfo
            val isDownloading = funPlayer.isDownloading
            // The share button shows a loading icon while the player is downloading, otherwise the
            // share icon, each in the variant for the current orientation.
            thumbnailView?.let {
                loadImageResource(
                    if (landscape) {
                        if (isDownloading) R.drawable.ic_loading_moment_detail_landscape else ZxingR.drawable.ic_moment_detail_share_landscape
                    } else {
                        if (isDownloading) R.drawable.ic_loading_moment_detail_portrait else ZxingR.drawable.ic_moment_detail_share_portrait
                    },
                    it
                )
            }
            // Motion and SDCard items get a download icon, which becomes a loading icon while
            // downloading; any other kind gets a delete icon instead.
            secondaryImageView?.let {
                loadImageResource(
                    if (landscape) {
                        if (previewPlayerView?.funPlayer?.playingInfo is VideoMotionInfo.Motion || previewPlayerView?.funPlayer?.playingInfo is VideoMotionInfo.SDCard) {
                            if (isDownloading) R.drawable.ic_loading_download_moment_detail_landscape else R.drawable.ic_moment_detail_download_landscape
                        } else {
                            ZxingR.drawable.ic_moment_detail_delete_landscape
                        }
                    } else {
                        if (previewPlayerView?.funPlayer?.playingInfo is VideoMotionInfo.Motion || previewPlayerView?.funPlayer?.playingInfo is VideoMotionInfo.SDCard) {
                            if (isDownloading) R.drawable.ic_loading_download_moment_detail_portrait else ZxingR.drawable.ic_moment_detail_download_portrait
                        } else {
                            ZxingR.drawable.ic_moment_detail_delete_portrait
                        }
                    },
                    it
                )
            }
            // Both buttons are disabled during a download so no second share or download can
            // start.
            thumbnailView?.isEnabled = !isDownloading
            secondaryImageView?.isEnabled = !isDownloading
            when (playerState) {
                // Hide states hide both buttons, the info text and the play controls whatever the
                // download state is.
                R.id.start_landscape_hide_controller,
                R.id.start_portrait_hide_controller -> {
                    thumbnailView?.visibility = View.INVISIBLE
                    secondaryImageView?.visibility = View.INVISIBLE
                    detailView?.updateInfoVisibility(false)
                    detailView?.updatePlayControls(false, info.isVideo)
                }

                R.id.start_landscape_show_controller,
                R.id.start_portrait_show_controller,
                R.id.end_landscape_controller,
                R.id.end_portrait_controller -> {
                    // For example, an item with isDownload true that is not SDCard hides its
                    // buttons while downloading, whereas an SDCard item with isDownload true keeps
                    // them visible; with isDownload false they are always hidden.
                    val isShowSDCardPlaying = (info.isDownload && info is VideoMotionInfo.SDCard) || (!isDownloading && info.isDownload)
                    thumbnailView?.visibility =
                        if (isShowSDCardPlaying) View.VISIBLE else View.INVISIBLE
                    secondaryImageView?.visibility =
                        if (isShowSDCardPlaying) View.VISIBLE else View.INVISIBLE
                    // Info shows only when no download runs, and play controls are enabled only
                    // for a video that is not downloading.
                    detailView?.updateInfoVisibility(!isDownloading)
                    detailView?.updatePlayControls(info.isVideo && !isDownloading, info.isVideo)

                    if (isDownloading) {
                        mediaController?.hideOverlay()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Writes the controller state and the player's position, speed, mode, item list and pending
     * downloads; the same bundle reaches the presenter through OnExtra on recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CURRENT_ID, controllerState)
        val funPlayer = binding().previewPlayerView.funPlayer
        outState.putString(KEY_PATH_PLAYING, funPlayer.currentSerial)
        outState.putInt(KEY_CONFIG_PLAYER, funPlayer.playType)
        outState.putInt(KEY_PLAYBACK_STATE, funPlayer.playState)
        outState.putInt(KEY_SPEED, funPlayer.playSpeed)
        outState.putInt(KEY_DURATION, funPlayer.duration)
        outState.putInt(KEY_PROGRESS, funPlayer.progress)
        outState.putParcelableArrayList(
            KEY_LIST_VIDEO,
            ArrayList(funPlayer.videoMotionMap.values)
        )
        outState.putParcelableArrayList(
            KEY_MEDIA_DOWNLOAD,
            ArrayList(funPlayer.downloadMap.values)
        )
    }

    /**
     * Unregisters the receiver and removes the pending auto-hide before releasing the player, so
     * no download or delayed callback touches a released view; super runs last while the binding
     * is still usable.
     */
    override fun onDestroyView() {
        downloadReceiver.value.unregister(context)
        binding().apply {
            parentLayout.removeCallbacks(autoHideRunnable)
            previewPlayerView.release()
        }
        presenter.destroy()
        super.onDestroyView()
    }

    /**
     * Posted from onFragmentReady; it only moves a start show state to its hide state, and leaves
     * hide and end states alone.
     */
    private val autoHideRunnable = Runnable {
        val newState = when (controllerState) {
            R.id.start_portrait_show_controller -> {
                R.id.start_portrait_hide_controller
            }

            R.id.start_landscape_show_controller -> {
                R.id.start_landscape_hide_controller
            }

            else -> -1
        }
        if (newState != -1) {
            controllerState = newState
            updateControls()
        }
    }

    /**
     * Keeps controllerState in step with the controller overlay: shown moves hide to show, hidden
     * moves show to hide, and end states are never changed here.
     */
    private val mediaControllerListener = object : Fun3MediaController.Listener {
        override fun onOverlayUpdated() {
            val newState = when (controllerState) {
                R.id.start_portrait_hide_controller -> {
                    R.id.start_portrait_show_controller
                }

                R.id.start_landscape_hide_controller -> {
                    R.id.start_landscape_show_controller
                }

                else -> -1
            }
            if (newState != -1) {
                controllerState = newState
                updateControls()
            }
        }

        override fun onOverlayHidden() {
            val newState = when (controllerState) {
                R.id.start_portrait_show_controller -> {
                    R.id.start_portrait_hide_controller
                }

                R.id.start_landscape_show_controller -> {
                    R.id.start_landscape_hide_controller
                }

                else -> -1
            }
            if (newState != -1) {
                controllerState = newState
                updateControls()
            }
        }
    }

    /**
     * Receives results for downloads that the player tracks through addDownload and routes them
     * the same way as the broadcast receiver does.
     */
    private val mediaDownloadListener = object : Fun3MediaPlayer.MediaPlayDownloadFileListener {
        override fun onDownloadSuccess(download: MediaFileDownload) {
            binding().previewPlayerView.forEachMotionWithPath(
                download.pathDownload,
                { handleDownloadFinished(it) }
            )
        }

        override fun onDownloadFailed(download: MediaFileDownload) {
            this@DetailFragment.onDownloadFailed(download.pathDownload)
        }
    }

    private val videoViewListener = object : Fun3VideoView.OnFunViewListener {
        // Leaves an end state for the matching hidden start state when playback can run again; any
        // start state is left as it is.
        override fun onPlayerReady() {
            val newState = when (controllerState) {
                R.id.end_portrait_controller -> {
                    R.id.start_portrait_hide_controller
                }

                R.id.end_landscape_controller -> {
                    R.id.start_landscape_hide_controller
                }

                else -> -1
            }
            if (newState != -1) {
                controllerState = newState
                updateControls()
            }
        }

        override fun onPlayerStopped() {
            // reschedule the zoom view's pending show or hide runnable
            val zoomImageView = binding().previewPlayerView.zoomImageView
            // Both tasks are removed first so only one of them is pending, then the one opposite
            // to the current visibility is posted.
            zoomImageView.removeCallbacks(zoomImageView.showControlsTask)
            zoomImageView.removeCallbacks(zoomImageView.hideControlsTask)
            if (zoomImageView.controlsVisible) {
                zoomImageView.post(zoomImageView.hideControlsTask)
            } else {
                zoomImageView.post(zoomImageView.showControlsTask)
            }
        }

        // Moves either start state, shown or hidden, to the end state of the same orientation once
        // the surface is gone, which onPlayerReady later reverses.
        override fun onSurfaceDestroyed() {
            val newState = when (controllerState) {
                R.id.start_portrait_hide_controller, R.id.start_portrait_show_controller -> {
                    R.id.end_portrait_controller
                }

                R.id.start_landscape_hide_controller, R.id.start_landscape_show_controller -> {
                    R.id.end_landscape_controller
                }

                else -> -1
            }
            if (newState != -1) {
                controllerState = newState
                updateControls()
            }
        }

        override fun onDoubleTap() {}
        override fun onSurfaceCreated() {}
        override fun onPlaybackError() {}
    }

    /**
     * The speed sheet's choice and the share dialog's cancel reach the player (MultiListener kind
     * 14).
     */
    private val resultListener = MultiListener(this, 14)

    companion object {
        // Bundle keys shared by onSaveInstanceState and the saved-state reading in
        // onFragmentReady; changing one stops older bundles from restoring that value.
        private const val KEY_CURRENT_ID = "CURRENT ID"
        private const val KEY_PATH_PLAYING = "KEY_PATH_PLAYING"
        private const val KEY_CONFIG_PLAYER = "KEY_CONFIG_PLAYER"
        private const val KEY_PLAYBACK_STATE = "KEY_PLAYBACK_STATE"
        private const val KEY_SPEED = "KEY_SPEED"
        private const val KEY_DURATION = "KEY_DURATION"
        private const val KEY_PROGRESS = "KEY_PROGRESS"
        private const val KEY_LIST_VIDEO = "KEY_LIST_VIDEO"
        private const val KEY_MEDIA_DOWNLOAD = "KEY_MEDIA_DOWNLOAD"
    }

}
