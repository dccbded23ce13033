/*
 * Wires the live screen together. The player, moment list, banners, record and talk controls each
 * get listeners that turn input into presenter Actions, and the presenter answers through render
 * with States. Setup follows an order: onCreate injects the presenter, onAttach keeps the host as
 * callback when it qualifies, and onFragmentReady installs the listeners, registers the download
 * receiver and result listeners, then asks for live info from the arguments. Results from sheets,
 * other screens and downloads return through the companion's handlers, which take the fragment as
 * a parameter. onDestroyView unregisters the receiver and releases the player, and onDestroy
 * destroys the presenter.
 */
package vn.belvelin.camera.ui.liveStream.normal.live

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import ftel.cmr.camera.R
import javax.inject.Inject
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.FragmentLiveBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.AdapterViewModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.domain.entities.Moment
import vn.belvelin.camera.domain.entities.common.DialogResult
import vn.belvelin.camera.domain.entities.dispatchDownload
import vn.belvelin.camera.lib.video3.controller.Fun3MediaController
import vn.belvelin.camera.lib.video3.entities.downloadMotion.MediaFileDownload
import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer
import vn.belvelin.camera.lib.video3.player.PlayerActionTask
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.presentation.download.DownloadMomentBroadcastReceiver
import vn.belvelin.camera.presentation.entities.result.BottomSheetResult
import vn.belvelin.camera.presentation.entities.result.DataActivityResult
import vn.belvelin.camera.presentation.entities.result.DataFragmentResult
import vn.belvelin.camera.presentation.entities.transfer.camera.LiveStreamTf
import vn.belvelin.camera.ui.dialog.v2.share.DialogShareFragment
import vn.belvelin.camera.ui.filter.calendar.CalendarFilterBottomSheetFragment
import vn.belvelin.camera.ui.filter.calendar.adapter.MultiListener
import vn.belvelin.camera.ui.filter.chips.FilterMomentBottomSheetFragment
import vn.belvelin.camera.ui.filter.only.OnlyFilterMomentByBottomSheetFragment
import vn.belvelin.camera.ui.playerTest.view.BottomNavigationPlayerView
import vn.belvelin.camera.ui.playerTest.view.BottomRecordImageView
import vn.belvelin.camera.utils.FileUtils
import vn.belvelin.camera.utils.exts.dismissBottomSheets
import vn.belvelin.camera.utils.exts.dismissShareDialogs
import vn.belvelin.camera.utils.executors.AppExecutorsSingleton
import vn.belvelin.camera.widgets.banner.BannerView

/**
 * Live view of one camera with its moments underneath: play, sound and quality in the player's
 * controller, snapshot and recording, pan-tilt, push-to-talk, and the moments filtered by day,
 * type or mode. Results from dialogs and other screens arrive under "LiveFragment".
 */
class LiveFragment : BaseFragmentV3<FragmentLiveBinding>(), LiveContract.View {
    companion object {
        /**
         * Request key for every fragment result this screen listens for, and the tag handed to the
         * sheets it opens so they post back under it.
         */
        const val TAG = "LiveFragment"

        /**
         * Results posted under "LiveFragment": filter choices, the share or download sheet of a
         * moment, a cancelled download, and what the moment detail screen hands back.
         */
        fun handleFragmentResult(fragment: LiveFragment, requestKey: String, result: Bundle) {
            val binding = fragment.binding()
            val player = binding.previewPlayerView.funPlayer
            // Every result carries its payload under "BUNDLE ANY", and the payload's class picks
            // the branch. A missing payload or an unknown class falls through to the empty else
            // branch.
            when (val data = result.getParcelable<Parcelable>("BUNDLE ANY")) {
                is DataFragmentResult.OnDataCalendarFilterResult -> fragment.presenter.handleAction(
                    LiveContract.Action.OnPickDateResult(binding.viewLiveMoment, binding.bannerSwitcherView, player, data.time ?: 0L)
                )

                is DataFragmentResult.OnDataMomentFilerResult -> fragment.presenter.handleAction(
                    LiveContract.Action.OnFilterMomentResult(
                        binding.viewLiveMoment, binding.bannerSwitcherView, player,
                        data.hashMapTyeFormat, data.hashMapMode, data.hashMapCamera
                    )
                )

                is DataFragmentResult.OnOnlyDataMomentFilerResult -> {
                    // Any open bottom sheets are closed before the single filter is applied.
                    fragment.childFragmentManager.dismissBottomSheets()
                    fragment.presenter.handleAction(
                        LiveContract.Action.OnOnlyFilterMomentResult(
                            binding.viewLiveMoment, binding.bannerSwitcherView, player, data.value, data.isFilterByFormat
                        )
                    )
                }

                is BottomSheetResult.OnFourBottomSheet -> {
                    // momentResult splits into the moment's path and whether the user asked to
                    // share rather than download.
                    val (path, shareFile) = data.momentResult
                    // isSelected records share versus download on the moment itself.
                    // handleDownloadedMoment and showDownloadFailed read it later to choose the
                    // share sheet or the matching message. If no moment has this path, nothing is
                    // dispatched.
                    binding.viewLiveMoment.findMomentByPath(path)?.let { moment ->
                        moment.isSelected = shareFile
                        // All four handlers are built on this fragment, so every outcome of the
                        // download returns to it.
                        dispatchDownload(
                            moment.pathUriDownload,
                            moment,
                            ShareOrDownloadMomentAction(fragment),
                            ShareOrDownloadDownloadAction(path, fragment, shareFile),
                            ShareOrDownloadReceiverAction(fragment, shareFile),
                            ShareOrDownloadRemoveAction(fragment)
                        )
                    }
                    // Share dialogs close whether or not the moment was found.
                    fragment.childFragmentManager.dismissShareDialogs()
                }

                is DialogResult.OnResult -> {
                    // A cancelled download is undone in three places, all keyed by idResult: the
                    // partial file is deleted, the player stops downloading, and the receiver
                    // drops the download.
                    FileUtils.deleteFile(data.idResult)
                    player.stopDownload()
                    fragment.downloadReceiver.value.cancelDownload(data.idResult)
                }

                is DataFragmentResult.OnChooseSpeedVideoPlayer -> player.playSpeed = data.speedChange

                is DataActivityResult.OnRemoveMomentDetail -> fragment.removeManualMoment(data.path, true)

                is DataActivityResult.OnMarkAsRead -> data.arrayPathUrlOrUri.forEach {
                    // Moments marked read on the detail screen leave this list one path at a time.
                    binding.viewLiveMoment.removeMomentByPath(it)
                }

                else -> {}
            }
        }

        /**
         * A download is announced with a message; a share shows the preparing dialog until the
         * file is ready.
         */
        fun handleShareOrDownloadState(pathUriDownload: String, fragment: LiveFragment, isDownload: Boolean) {
            if (isDownload) {
                // A download only gets a snack message here, and its completion arrives later
                // through the receiver or the player's download listener.
                fragment.showMessage(fragment.getString(R.string.txt_downloading), isSnack = true)
            } else {
                // The dialog gets this screen's tag, so anything it posts arrives under the same
                // request key.
                DialogShareFragment.newInstance(fragment.context, pathUriDownload, TAG)
                    .show(fragment.childFragmentManager, "DialogShareFragment")
            }
        }

        fun handleDownloadedMoment(fragment: LiveFragment, moment: Moment) {
            fragment.handleDownloadedMoment(moment)
        }
    }

    @Inject
    lateinit var presenter: LiveContract.Presenter

    /**
     * Set in onAttach only when the host implements CallBack, so reading it otherwise throws. The
     * settings action, several render states and handleDownloadedMoment all read it.
     */
    lateinit var callback: LiveContract.CallBack

    /**
     * A plain Lazy, created on first access to value, which needs an attached context.
     * onFragmentReady registers it, onDestroyView unregisters it, and the download dialog's cancel
     * result goes through it.
     */
    val downloadReceiver = lazy {
        DownloadMomentBroadcastReceiver(requireContext(), DownloadFinishedHandler(this), DownloadFailedHandler(this))
    }

    /**
     * One listener object serves both the parent and the child fragment manager in
     * onFragmentReady.
     */
    private val resultListener = MultiListener(this, 4)

    private val mediaDownloadListener = object : Fun3MediaPlayer.MediaPlayDownloadFileListener {
        override fun onDownloadSuccess(mediaFileDownload: MediaFileDownload) {
            // Both player download outcomes are matched back to a moment by the download path.
            onDownloadFinished(mediaFileDownload.pathDownload)
        }

        override fun onDownloadFailed(mediaFileDownload: MediaFileDownload) {
            showDownloadFailed(mediaFileDownload.pathDownload)
        }
    }

    /**
     * Snapshots and recordings saved by the player; a recording is added to the moments.
     */
    private val mediaSavedListener = object : Fun3MediaPlayer.OnFun3MediaFileListener {
        override fun onFailed(messageRes: Int) {
            showMessage(getString(messageRes), isSnack = true)
        }

        override fun onSuccess(messageRes: Int, url: String?) {
            // Without a url there is nothing to view or record, so neither the message nor the
            // action runs.
            val path = url ?: return
            showMessage(
                message = getString(messageRes),
                isSnack = true,
                okTitle = getString(R.string.txt_view),
                okCallBack = SaveMediaFileSuccessAction(this@LiveFragment, path)
            )
            presenter.handleAction(
                LiveContract.Action.OnManualRecordCompleted(path, binding().previewPlayerView.funPlayer, binding().viewLiveMoment)
            )
        }
    }

    /**
     * A tap takes a snapshot; a long press records until it is released.
     */
    private val recordListener = object : BottomRecordImageView.RecordListener {
        override fun onSingleTap() {
            binding().previewPlayerView.funPlayer.takeSnapshot(0)
        }

        override fun onLongPress() {
            binding().previewPlayerView.funPlayer.startRecord()
        }

        // Ends the recording started by a long press, and the saved file comes back through
        // mediaSavedListener.
        override fun onRecordStop() {
            binding().previewPlayerView.funPlayer.stopRecord()
        }
    }

    private val bottomNavigationListener = object : BottomNavigationPlayerView.BottomNavigationListener {
        override fun onFirstAction() {
            binding().viewLiveMoment.scrollRecyclerToPosition(0)
        }

        override fun onSecondAction() {
            // Hands over the host callback, so the host must implement CallBack before this is
            // tapped.
            presenter.handleAction(
                LiveContract.Action.OnBottomNavigationSetting(binding().previewPlayerView.funPlayer, callback)
            )
        }

        override fun onThirdAction() {
            // Uses the live info the player currently holds, which CameraStreamingInfoCallback
            // sets once the camera has loaded.
            presenter.handleAction(
                LiveContract.Action.OnBottomNavigationMotionDetect(binding().previewPlayerView.funPlayer.liveInfo)
            )
        }
    }

    /**
     * Talking needs the microphone; once refused for good the user is sent to the app settings.
     */
    private val microphonePermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            // A grant starts talking at once, just as when permission was already held.
            startTalk()
        } else if (!shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
            // When no rationale is to be shown after a refusal, the request will not be shown
            // again, so the handler takes over from here.
            MicrophonePermissionHandler(this).invoke()
        }
    }

    private val pushToTalkListener = object : Fun3MediaController.PushToTalkListener {
        override fun onPushToTalk() {
            // Permission is checked on every press, and only a missing one launches the request
            // whose answer comes to microphonePermission.
            val granted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) ==
                PackageManager.PERMISSION_GRANTED
            if (granted) startTalk() else microphonePermission.launch(Manifest.permission.RECORD_AUDIO)
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_live

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is LiveContract.CallBack) {
            callback = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here, before onFragmentReady and the listeners read the presenter.
        DaggerFragmentComponent.builder()
            .appComponent(AppController.getInstance().getAppComponent())
            .fragmentContextModule(FragmentContextModule(this))
            .adapterViewModule(AdapterViewModule(null))
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
            .inject(this)
    }

    override fun onFragmentReady(savedInstanceState: Bundle?) {
        val binding = binding()
        binding.viewLiveMoment.liveMomentListener = LiveMomentListenerImpl(this)
        binding.viewLiveMoment.listener = LiveMomentActionHandler(this)
        binding.bannerSwitcherView.chipFilterListener = ChipFilterHandler(this)
        binding.strangerDetectView.onCallback = StrangerDetectHandler(this)
        binding.bottomNaviPlayerView.bottomNavigationListener = bottomNavigationListener
        binding.bottomNaviPlayerView.recordListener = recordListener
        // Both record buttons share one listener, so snapshots and recordings start the same way
        // from either.
        binding.fun3Controller.recordListener = recordListener
        binding.fun3Controller.pushToTalkListener = pushToTalkListener
        binding.bannerView.setBannerListener(object : BannerView.BannerListener {
            override fun onBannerAction(action: String, show: Boolean) {
                presenter.handleAction(LiveContract.Action.OnClickBanner(0, action, show))
            }
        })
        binding.previewPlayerView.funPlayer.apply {
            // Live, SD card, download and saved-file events from the player all come back to this
            // fragment.
            liveStreamingListener = FunLiveStreamingListener(this@LiveFragment)
            videoSdCardListener = FunSdCardListener(this@LiveFragment)
            downloadFileListener = mediaDownloadListener
            mediaFileListener = mediaSavedListener
        }
        // Reading value creates the receiver now, so it stays registered for the whole view
        // lifetime.
        downloadReceiver.value.register(context)

        // Sheets shown on childFragmentManager post to their parentFragmentManager, which is this
        // fragment's child manager. Listening on both managers with one key therefore catches
        // results from those sheets and from screens posting to this fragment's parent.
        parentFragmentManager.setFragmentResultListener(TAG, this, resultListener)
        childFragmentManager.setFragmentResultListener(TAG, this, resultListener)

        // Any orientation other than landscape, including undefined, counts as portrait, and
        // onConfigurationChanged repeats this on rotation.
        val portrait = resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
        binding.rootLayout.setLandscape(!portrait)
        binding.fun3Controller.setPortrait(portrait)
        // The layout reports each item the player prepares (live or not), so the banner over the
        // moments follows it.
        binding.rootLayout.callbackVideoPrepared = FunPlayerReadyHandler(this)

        // Live info is requested only when the arguments hold a LiveStreamTf under this key, and
        // otherwise no stream is loaded.
        val tf = arguments?.getParcelable<Parcelable>("BUNDLE VALUE OBJECT")
        if (tf is LiveStreamTf) {
            presenter.handleAction(
                LiveContract.Action.OnGetInfoLive(
                    tf,
                    binding.previewPlayerView,
                    binding.bannerSwitcherView,
                    binding.viewLiveMoment,
                    binding.bannerView
                )
            )
        }
    }

    override fun render(state: LiveContract.State) {
        when (state) {
            is LiveContract.State.OnUpdateBannerFilter -> {
                binding().bannerSwitcherView.setTimerBanner(state.timerBanner)
                binding().bannerSwitcherView.setFilterChips(state.chipFilterList)
            }

            is LiveContract.State.OnRefreshLayout -> binding().root.requestLayout()

            is LiveContract.State.OnUpdateStrangerCount -> binding().strangerDetectView.total = state.total

            is LiveContract.State.OnPlayerOpen -> openMomentPlayer(state.moment)

            is LiveContract.State.OnLoading -> if (state.loading) resetActivity() else goBack()

            is LiveContract.State.OnError -> handleApiResult(state.apiFilterResultState)

            is LiveContract.State.OnNavigationCalendar -> {
                CalendarFilterBottomSheetFragment.newInstance(state.parcelable)
                    .show(childFragmentManager, "CalendarFilterBottomSheetFragment")
            }

            is LiveContract.State.OnNavigationFilterBy -> {
                OnlyFilterMomentByBottomSheetFragment().apply {
                    // MODE chooses filtering by format or by mode. TAG makes the sheet post its
                    // result under this screen's key.
                    arguments = bundleOf("BUNDLE VALUE" to state.filter, "MODE" to state.isFilerByFormat, "TAG" to TAG)
                }.show(childFragmentManager, "OnlyFilterMomentByBottomSheetFragment")
            }

            is LiveContract.State.OnNavigationFilterAllMode -> {
                // No cameras are offered, so the sheet's camera list is empty, and its result
                // returns as OnDataMomentFilerResult.
                FilterMomentBottomSheetFragment.newInstance(state.filter, emptyList(), TAG)
                    .show(childFragmentManager, "FilterMomentBottomSheetFragment")
            }

            is LiveContract.State.OnPlayerOpenLive -> {
                binding().previewPlayerView.playLive()
                // The prepared-item handler is told true for live, while openMomentPlayer passes
                // false for a recorded moment, and the banner over the moments follows it.
                FunPlayerReadyHandler(this).invoke(true)
            }

            is LiveContract.State.OnNavigationVideoFullRecord -> callback.openVideoFullRecord(state.videoRecord)

            is LiveContract.State.OnCannotAccessVideoFullRecord -> {
                showMessage(getString(R.string.text_error_camera_full_record), isSnack = true)
            }

            is LiveContract.State.OnNavigationUpgradePackage -> callback.navigationReviewOrder(state.reviewInfo)
        }
    }

    /**
     * Plays the chosen moment in place of the live view and marks it read.
     */
    fun openMomentPlayer(moment: Moment) {
        binding().previewPlayerView.playVideoMotion(moment.pathUrlOrUri)
        // The list highlights the same path that the player opens.
        binding().viewLiveMoment.handleItemPlaying(moment.pathUrlOrUri)
        presenter.handleAction(LiveContract.Action.OnMarkAsRead(moment))
        FunPlayerReadyHandler(this).invoke(false)
    }

    fun removeManualMoment(path: String, fromDetail: Boolean) {
        // fromDetail is true when the detail screen asked for the removal, as in
        // handleFragmentResult. RemoveManualMomentHandler receives the outcome.
        binding().viewLiveMoment.deleteMoment(path, fromDetail, RemoveManualMomentHandler(this))
    }

    /**
     * A shared moment goes to the share sheet; a downloaded one is announced with a way to open
     * it.
     */
    fun handleDownloadedMoment(moment: Moment) {
        // isSelected was set from shareFile in handleFragmentResult, so true means the user asked
        // to share.
        if (moment.isSelected) {
            callback.onConfirm(moment.pathUriDownload, moment.mimeType)
        } else {
            showMessage(
                message = moment.getFinishedMessage(context),
                isSnack = true,
                okTitle = getString(R.string.txt_view),
                okCallBack = DownloadFinishCallback(this, moment)
            )
        }
        // Share dialogs close in both branches, including the preparing dialog from
        // handleShareOrDownloadState.
        childFragmentManager.dismissShareDialogs()
    }

    fun onDownloadFinished(pathUriDownload: String) {
        // A path with no matching moment is ignored.
        binding().viewLiveMoment.findMoment(pathUriDownload)?.let(DownloadedMomentHandler(this))
    }

    fun showDownloadFailed(pathUriDownload: String) {
        // The moment may have left the list, and a missing one is reported with the download
        // failure message.
        val moment = binding().viewLiveMoment.findMoment(pathUriDownload)
        DownloadFailedShowMessage(this).invoke(
            if (moment?.isSelected == true) R.string.string_share_failed else R.string.string_download_failed
        )
        childFragmentManager.dismissShareDialogs()
    }

    private fun startTalk() {
        // Talking starts off the main thread on the disk executor, and the 6 is passed to
        // PlayerActionTask as is.
        AppExecutorsSingleton.getInstance().diskIO.execute(PlayerActionTask(binding().previewPlayerView.funPlayer, 6))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val portrait = newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE
        binding().rootLayout.setLandscape(!portrait)
        binding().fun3Controller.setPortrait(portrait)
    }

    override fun onDestroyView() {
        // Undoes the registration from onFragmentReady, and the player is released before the base
        // class's teardown.
        downloadReceiver.value.unregister(context)
        binding().previewPlayerView.funPlayer.release()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player goes with the view, while the presenter is destroyed only with the fragment
        // itself.
        presenter.destroy()
    }
}
