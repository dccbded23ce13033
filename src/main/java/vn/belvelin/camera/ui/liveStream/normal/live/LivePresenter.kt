/*
 * Drives the live screen of one camera by turning each view action into work: calls to the API or
 * the local database run on the io scheduler and answer on the main thread, where callbacks and
 * handlers call back into the public methods here. liveState is the shared hub. Its serial and
 * filter shape every request, and applyLiveInfo fills its owner, online flag and feature info from
 * the streaming answer. Moments arrive in a chain: loadFirstPage or a load-more asks for a page of
 * cloud moments. As MotionCloudCallback shows, a page answer moves paging on and calls
 * applyMomentList, which merges local recordings. updateSdMoments then hands the list and the
 * paging state to the list view.
 */
package vn.belvelin.camera.ui.liveStream.normal.live

import android.content.Context
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.callbacks.SwitchCallback
import ftel.cmr.camera.R
import vn.belvelin.camera.data.dbRoom.DbProvider
import vn.belvelin.camera.data.local.LiveLocalRepository
import vn.belvelin.camera.data.dbRoom.model.v16.camera.RStreamBanner
import vn.belvelin.camera.data.remote.Utils
import vn.belvelin.camera.data.remote.entities.MomentBody
import vn.belvelin.camera.data.remote.entities.SerialsBody
import vn.belvelin.camera.data.remote.entities.StreamingBody
import vn.belvelin.camera.data.remote.service.AuthenticatedServiceAPI
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.entities.Moment
import vn.belvelin.camera.lib.source.PreviewPlayerView
import vn.belvelin.camera.lib.video3.entities.VideoLiveInfo
import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer
import vn.belvelin.camera.presentation.core.v3.filterApiResult
import vn.belvelin.camera.presentation.entities.camera.LiveStream
import vn.belvelin.camera.presentation.entities.pageloading.Paging
import vn.belvelin.camera.presentation.entities.transfer.CalendarFilterParcelable
import vn.belvelin.camera.presentation.entities.transfer.FamiliarFaceParcelable
import vn.belvelin.camera.presentation.entities.transfer.camera.LiveStreamTf
import vn.belvelin.camera.presentation.entities.typesOrDefault
import vn.belvelin.camera.ui.playerTest.view.ChipFilter
import vn.belvelin.camera.ui.playerTest.view.TimerBanner
import vn.belvelin.camera.ui.reviewOrder.model.ReviewInfo
import vn.belvelin.camera.utils.SharedPref
import vn.belvelin.camera.utils.date.DateUtils
import vn.belvelin.camera.utils.exts.formatTime
import vn.belvelin.camera.widgets.banner.BannerView
import vn.belvelin.camera.widgets.live.BannerSwitcherView
import vn.belvelin.camera.widgets.live.LiveMomentView

/**
 * Presenter of the live screen of one camera: streaming info, the moments under the player (cloud
 * motions, manual recordings and SD card files), their filters, the stored banner and the stranger
 * count. Every subscription goes into disposables, so destroy() ends them all.
 */
class LivePresenter(
    val context: Context,
    val view: LiveContract.View,
    val api: AuthenticatedServiceAPI,
    val disposables: AppDisposableProvider,
) : LiveContract.Presenter {

    /**
     * observeBanner reads it to check whether the camera already has a stored banner row.
     */
    val localRepository = LiveLocalRepository

    /**
     * The camera shown and the filter of its moments.
     */
    var liveState = LiveStream.OnLive()

    /**
     * The camera's info from the last streaming info answer.
     */
    var liveInfo = VideoLiveInfo()

    /**
     * Paging of the cloud moments; a refresh starts again from an empty scroll key.
     */
    val paging = Paging.APIScrollKey()

    /**
     * Set when the first page of a past day is asked for, so the player opens on that day once the
     * list is shown.
     */
    var openFirstMoment = false

    /**
     * Each action either renders a state at once or starts one Rx chain whose disposable joins
     * disposables. Every filter branch ends in reloadMoments, so any filter change reloads the
     * list from its first page.
     */
    override fun handleAction(action: LiveContract.Action) {
        when (action) {
            is LiveContract.Action.OnGetInfoLive -> {
                val tf = action.tf
                if (tf is LiveStreamTf.OnLive) {
                    // The serial is set before the three calls below because each of them reads
                    // liveState.serial. The whole state object is replaced, so owner, online and
                    // feature info hold the new object's values until applyLiveInfo runs. A
                    // transfer of another kind keeps the current state.
                    liveState = LiveStream.OnLive(serial = tf.serial)
                }
                observeBanner(action.bannerView)
                cameraStreamingInfo(action.previewPlayerView, action.viewLiveMoment)
                countStrangers()
            }

            is LiveContract.Action.OnGetInfoMotion -> {
                // Restarts paging at the newest moment with the current filter.
                loadFirstPage(action.viewLiveMoment, action.mp)
            }

            is LiveContract.Action.OnLoadMoreItems -> {
                // Continues from the scroll key left by the previous page; once paging reports its
                // last page, further scroll events do nothing.
                if (!paging.isLastPage) requestMoments(action.viewLiveMoment, action.mp)
            }

            is LiveContract.Action.OnDataSD -> {
                // Moments handed over by the view go through the same merge as a cloud page. The
                // copy means anything added during the merge goes into a new list, not into the
                // action's own list.
                applyMomentList(ArrayList(action.moments), action.mp, action.viewLiveMoment)
            }

            is LiveContract.Action.OnDataSDLoginFailed -> {
                // When the SD card cannot be read, the list is still closed off with no moments,
                // which also clears paging.isLoading.
                updateSdMoments(arrayListOf(), action.mp, action.viewLiveMoment)
            }

            is LiveContract.Action.OnAPIGetStateCamera -> requestCameraStatus()

            is LiveContract.Action.OnCheckStatusCamera -> requestCameraStatus()

            is LiveContract.Action.OnManualRecordCompleted -> {
                // The saved recording is read back from storage and put first in the list when
                // the filter lets it through.
                val filter = liveState.filter
                // The window runs from the start of the filtered day to one second past now, which
                // keeps a recording stamped in this very second inside the range. Only the moment
                // whose path matches the finished recording can pass. Errors end in the empty
                // handler, so a failed read shows nothing.
                val disposable = DbProvider.getInstance().momentDao
                    .queryMoments(
                        SharedPref.getPhoneNumber(),
                        DateUtils.getDateFromSeconds(filter.getStartOfDayMillis()),
                        DateUtils.getDateFromSeconds(DateUtils.currentEpochSeconds() + 1),
                        listOf(liveState.serial)
                    )
                    .subscribeOn(Schedulers.io())
                    .flattenAsObservable { it }
                    .map(LiveRxHandler(this, 0))
                    .filter { (it as Moment.Manual).pathUrlOrUri == action.pathUri }
                    .filter(LiveRxHandler(this, 0))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(LiveConsumer(0, action.viewLiveMoment, action.mp), {})
                disposables.add(disposable)
            }

            is LiveContract.Action.OnSnackBarViewManualRecord -> {
                // Nothing opens when no listed moment has that path.
                action.viewLiveMoment.findMomentByPath(action.path)?.let {
                    view.render(LiveContract.State.OnPlayerOpen(it))
                }
            }

            is LiveContract.Action.OnFilterMomentResult -> {
                // Only the keys of the two maps are kept; their values play no part. Both sets are
                // replaced in full, so a choice missing from the maps drops out of the filter.
                liveState.filter.apply {
                    filterTypes.clear()
                    filterTypes.addAll(action.hashMapTyeFormat.keys)
                    filterModes.clear()
                    filterModes.addAll(action.hashMapMode.keys)
                }
                reloadMoments(action.viewLiveMoment, action.bannerSwitcherView, action.mp)
            }

            is LiveContract.Action.OnOnlyFilterMomentResult -> {
                liveState.filter.apply {
                    // Only the list chosen by isFilterByFormat changes, and the other keeps its
                    // choices; picking a mode, for example, leaves a chosen type in place. An
                    // empty value clears the list just as ALL does.
                    val list = if (action.isFilterByFormat) filterTypes else filterModes
                    list.clear()
                    // The sheet's "ALL" choice clears the filter; it is no type or mode.
                    if (action.value.isNotEmpty() && action.value != "ALL") list.add(action.value)
                }
                reloadMoments(action.viewLiveMoment, action.bannerSwitcherView, action.mp)
            }

            is LiveContract.Action.OnPickDateResult -> {
                // Setting endTime adds the date chip and, through loadFirstPage, sets
                // openFirstMoment; later requests take that day as their end.
                liveState.filter.endTime = action.time
                reloadMoments(action.viewLiveMoment, action.bannerSwitcherView, action.mp)
            }

            is LiveContract.Action.OnMarkAsRead -> {
                // Each kind of moment is marked read where it is stored: manual recordings in the
                // local database, and motions and SD card files on the server. Any other kind
                // completes at once. onErrorComplete swallows failures, and the list on screen is
                // not changed here.
                val request = when (val moment = action.moment) {
                    is Moment.Manual -> DbProvider.getInstance().momentDao.markAsReadByPath(moment.pathUrlOrUri)
                    is Moment.Motion -> api.updateMomentStatus(moment.serial, moment.startTime, moment.momentType, Utils.getApiPrefix()).ignoreElement()
                    is Moment.SDCard -> api.updateMomentStatus(moment.serial, moment.startTime, moment.momentType, Utils.getApiPrefix()).ignoreElement()
                    else -> Completable.complete()
                }
                disposables.add(request.subscribeOn(Schedulers.io()).onErrorComplete().subscribe())
            }

            is LiveContract.Action.OnRemoveMomentAction -> {
                // Only the database row is removed; the list on screen stays as it is.
                val disposable = DbProvider.getInstance().momentDao.deleteByType(action.ignore, action.path)
                    .subscribeOn(Schedulers.io())
                    .subscribe()
                disposables.add(disposable)
            }

            is LiveContract.Action.OnClickBanner -> {
                // The right button runs the banner's action (an upgrade); the left one hides the
                // stored banner until the next day.
                if (action.btnRight) {
                    // The upgrade screen opens at once on the main thread, before the stored
                    // banner is updated.
                    view.render(LiveContract.State.OnNavigationUpgradePackage(ReviewInfo(liveState.serial, 1, 1)))
                }
                // Single.just(Unit) with subscribeOn(io) moves the consumer's work off the main
                // thread. btnRight tells the consumer which button was used, and errors are
                // dropped.
                val disposable = Single.just(Unit)
                    .subscribeOn(Schedulers.io())
                    .subscribe(LiveStatusConsumer(action.btnRight, this, 0), {})
                disposables.add(disposable)
            }

            is LiveContract.Action.OnBottomNavigationSetting -> {
                // owner and featureInfo are filled by applyLiveInfo; until the streaming info
                // answers, they hold the initial values of the live state.
                action.callback.navigationSettingActivity(liveState.owner, liveState.serial, liveState.featureInfo)
            }

            is LiveContract.Action.OnBottomNavigationMotionDetect -> {
                view.render(LiveContract.State.OnLoading(true))
                // The loading state turned on above is turned off here only on error.
                val disposable = api.getPlaybackInfo(action.videoLiveInfo.serial, Utils.getApiPrefix())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(SwitchCallback(24, this, action.videoLiveInfo))
                    .subscribe({}, { view.render(LiveContract.State.OnLoading(false)) })
                disposables.add(disposable)
            }

            is LiveContract.Action.OnRemoveFamiliarStrangerUnqualified -> {
                // Only the person ids are sent, together with the camera's serial.
                val disposable = api.removeUnqualifiedStrangers(liveState.serial, action.persons.map { it.personId }, Utils.getApiPrefix())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(LiveRxHandler(this, 2))
                    .subscribe()
                disposables.add(disposable)
            }

            is LiveContract.Action.OnFun3MediaPlayerReady -> {
                // The banner reads liveInfo and the feature info, so it is built once the player
                // is ready; openLive sets the state of the live chip.
                updateBannerFilter(action.openLive)
            }

            is LiveContract.Action.OnNavigationFilterCalendar -> {
                // The current end time goes along so the calendar can start on the chosen day.
                view.render(
                    LiveContract.State.OnNavigationCalendar(
                        CalendarFilterParcelable(listOf(liveState.serial), true, "LiveFragment", liveState.filter.endTime)
                    )
                )
            }

            is LiveContract.Action.OnNavigationFilterBy -> {
                view.render(LiveContract.State.OnNavigationFilterBy(liveState.filter, action.isFilerByFormat))
            }

            is LiveContract.Action.OnNavigationFilterAllMode -> {
                view.render(LiveContract.State.OnNavigationFilterAllMode(liveState.filter))
            }

            is LiveContract.Action.OnClickStrangerDetect -> {
                action.callback.navigationFamiliarFaces(FamiliarFaceParcelable.OnFromLiveStream(liveState.serial, ""))
            }

            is LiveContract.Action.OnChangeRotateImage -> {
                // The player takes the new rotation on its next start; the moments keep their place.
                action.previewPlayerView.playLive()
            }
        }
    }

    /**
     * Loads the camera's streaming info; the answer fills the player and starts the live view.
     */
    fun cameraStreamingInfo(previewPlayerView: PreviewPlayerView, viewLiveMoment: LiveMomentView) {
        // Loading is turned off here only on error. The filter passes a success answer to
        // CameraStreamingInfoCallback, so the empty success handler has nothing left to do.
        view.render(LiveContract.State.OnLoading(true))
        val disposable = api.getStreamingInfo(StreamingBody(mode = "single", serialList = listOf(liveState.serial)), Utils.getApiPrefix())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.filterApiResult(CameraStreamingInfoCallback(this, previewPlayerView, viewLiveMoment)) }
            .subscribe({}, { view.render(LiveContract.State.OnLoading(false)) })
        disposables.add(disposable)
    }

    /**
     * Asks whether the camera is online; the answer decides if the live view can be retried.
     */
    fun requestCameraStatus() {
        // Same pattern as the streaming info: loading goes on, and only the error handler turns it
        // off. LiveRxHandler with code 1 screens the answer, and code 0 receives what passes.
        view.render(LiveContract.State.OnLoading(true))
        val disposable = api.checkCameraStatus(SerialsBody(listOf(liveState.serial)), Utils.getApiPrefix())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(LiveRxHandler(this, 1))
            .subscribe(LiveRxHandler(this, 0), { view.render(LiveContract.State.OnLoading(false)) })
        disposables.add(disposable)
    }

    fun countStrangers() {
        // Both handlers are empty, so a failed count changes nothing on screen; the answer reaches
        // only LiveRxHandler with code 3.
        val disposable = api.countStrangers(liveState.serial, "", Utils.getApiPrefix())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(LiveRxHandler(this, 3))
            .subscribe({}, {})
        disposables.add(disposable)
    }

    /**
     * The stored banner of the camera is shown on every change; a camera without one gets an
     * empty row first.
     */
    private fun observeBanner(bannerView: BannerView) {
        // The check and the insert run inside fromAction on the io scheduler. andThen subscribes
        // to the banner query only after they finish, so the query starts with a row for the
        // serial. The query keeps emitting on each change until destroy disposes it.
        val disposable = Completable.fromAction {
            if (localRepository.findBannerBySerial(liveState.serial) == null) insertStreamBannerIfMissing()
        }.andThen(DbProvider.getInstance().streamBannerDao.observeBanner(liveState.serial))
            .subscribeOn(Schedulers.io())
            .map(LiveRxHandler(this, 1))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LiveConsumer(1, bannerView, this), {})
        disposables.add(disposable)
    }

    fun insertStreamBannerIfMissing() {
        // Inserts without checking, synchronously on the caller's thread. observeBanner calls it
        // on the io scheduler, and only after finding no row.
        DbProvider.getInstance().streamBannerDao.insert(
            RStreamBanner(liveState.serial, false, "", "", "", 0, 0L)
        )
    }

    /**
     * The camera's motion settings, then the first page of its moments.
     */
    fun requestMotionInfo(viewLiveMoment: LiveMomentView, player: Fun3MediaPlayer) {
        // If the call fails, the first page is still loaded, so moments appear even without motion
        // settings.
        val disposable = api.getMotionInfo(StreamingBody(mode = "single", serialList = listOf(liveState.serial)), Utils.getApiPrefix())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(MotionResultFilter(this, viewLiveMoment, player, 1))
            .subscribe({}, { loadFirstPage(viewLiveMoment, player) })
        disposables.add(disposable)
    }

    fun loadFirstPage(viewLiveMoment: LiveMomentView, player: Fun3MediaPlayer) {
        // Clearing the key and the last-page flag makes requestMoments start at the newest moment.
        // openFirstMoment is true only when the filter has an end time.
        paging.scrollKey = ""
        paging.isLastPage = false
        openFirstMoment = liveState.filter.hasEndTime()
        requestMoments(viewLiveMoment, player)
    }

    /**
     * One page of cloud moments of the camera, newest first, up to the end of the filtered day.
     */
    private fun requestMoments(viewLiveMoment: LiveMomentView, player: Fun3MediaPlayer) {
        // isLoading is set here and goes back to false in updateSdMoments.
        paging.isLoading = true
        val filter = liveState.filter
        // The pattern has a fixed 23:59:59 in place of the hour fields, so the bound asks for the
        // end of that day rather than its hour.
        val body = MomentBody(
            paging.scrollKey,
            filter.getEndOrNow().formatTime("yyyy-MM-dd 23:59:59"),
            filter.typesOrDefault(),
            listOf(liveState.serial)
        )
        // On error the list is closed with no moments and isLoading is cleared; the scroll key is
        // left as it was.
        val disposable = api.listMoments(body, Utils.getApiPrefix())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(MotionResultFilter(this, viewLiveMoment, player, 0))
            .subscribe({}, { updateSdMoments(arrayListOf(), player, viewLiveMoment) })
        disposables.add(disposable)
    }

    private fun reloadMoments(viewLiveMoment: LiveMomentView, bannerSwitcherView: BannerSwitcherView, player: Fun3MediaPlayer) {
        // The chips are rebuilt with the live chip open.
        bannerSwitcherView.setFilterChips(buildChips(true))
        // The moments of the old filter go first (updateMoments only adds).
        viewLiveMoment.post { viewLiveMoment.clearAdapter() }
        // clearAdapter is posted, so it runs on a later pass of the view's message queue, after
        // this empty update. The update shows the new filter's empty icon and turns load-more off
        // until the new first page arrives.
        viewLiveMoment.updateMoments(emptyList(), liveState.filter.getEmptyIcon(), false)
        // Going through handleAction takes the OnGetInfoMotion path: paging resets and the first
        // page of the new filter is requested.
        handleAction(LiveContract.Action.OnGetInfoMotion(viewLiveMoment, bannerSwitcherView, player))
    }

    /**
     * Adds the manual recordings of the same period, then shows the list and gives the player
     * the motions it can play.
     */
    fun applyMomentList(moments: ArrayList<Moment>, player: Fun3MediaPlayer, viewLiveMoment: LiveMomentView) {
        val filter = liveState.filter
        val endTime = filter.getEndOrNow()
        // The merge window starts at the oldest moment of the page, which is the last one since
        // pages come newest first. For example, a page whose moments start at 900, 600 and 400
        // gets local recordings from 400 to the filter's end. An empty page falls back to the
        // start of the filtered day.
        val startTime = if (moments.isEmpty()) filter.getStartOfDayMillis() else moments[moments.size - 1].startTime
        // LiveConsumer with code 2 gets the queried recordings on the io thread before anything
        // reaches the main thread. If the query fails, the moments are shown as they came, without
        // local recordings.
        val disposable = DbProvider.getInstance().momentDao
            .queryMoments(
                SharedPref.getPhoneNumber(),
                DateUtils.getDateFromSeconds(startTime),
                DateUtils.getDateFromSeconds(endTime),
                listOf(liveState.serial)
            )
            .subscribeOn(Schedulers.io())
            .doOnSuccess(LiveConsumer(2, moments, this))
            .ignoreElement()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MomentsRunnable(this, player, moments, viewLiveMoment, 1), { updateSdMoments(moments, player, viewLiveMoment) })
        disposables.add(disposable)
    }

    fun updateSdMoments(moments: ArrayList<Moment>, player: Fun3MediaPlayer, viewLiveMoment: LiveMomentView) {
        // Load-more stays on while paging has not reached its last page. Both callbacks get the
        // same end time: the chosen day, or now.
        paging.isLoading = false
        viewLiveMoment.updateMoments(
            moments,
            liveState.filter.getEmptyIcon(),
            !paging.isLastPage,
            DatabaseMomentsCallback(player, moments, this, liveState.filter.getEndOrNow()),
            DatabaseMomentsErrorCallback(player, this, liveState.filter.getEndOrNow())
        )
    }

    /**
     * The banner over the moments shows the camera and the time watched, and the chips show the
     * active filters.
     */
    fun updateBannerFilter(openLive: Boolean) {
        val featureInfo = liveState.featureInfo
        // The title is the camera name after a #. Push to talk and pan tilt show only when the
        // camera has the feature and the user also has the permission.
        val timerBanner = TimerBanner(
            title = "#${liveInfo.cameraName}",
            time = liveState.filter.getEndOrNow(),
            hasPushToTalk = featureInfo.hasFeaturePushToTalk && featureInfo.hasPermissionPushToTalk,
            hasPanTilt = featureInfo.hasFeaturePanTilts && featureInfo.hasPermissionPanTilts
        )
        view.render(LiveContract.State.OnUpdateBannerFilter(timerBanner, buildChips(openLive), openLive))
    }

    private fun buildChips(openLive: Boolean): ArrayList<ChipFilter> {
        val filter = liveState.filter
        // The live chip always comes first. The others follow in a fixed order (date, mode, type),
        // each only when its filter is in use; a chosen day with no mode or type gives Live, then
        // Date.
        val chips = arrayListOf<ChipFilter>(
            ChipFilter.Live(titleIdRes = R.string.strings_moments_player_title_filter_live_active, isLiveOpen = openLive)
        )
        if (filter.hasEndTime()) {
            chips += ChipFilter.Date(
                R.drawable.ic_filter_livestream_dark,
                R.string.strings_moments_player_title_filter,
                DateUtils.formatEpochSecondsLocal("dd/MM/yyyy", filter.endTime)
            )
        }
        // Any mode set that isAutoMode rejects is labelled manual.
        if (filter.filterModes.isNotEmpty()) {
            chips += ChipFilter.ModeFormat(
                R.drawable.ic_filter_livestream_dark,
                if (filter.isAutoMode()) R.string.txt_auto else R.string.txt_manual
            )
        }
        // Likewise, a type set that is not video only is labelled image.
        if (filter.filterTypes.isNotEmpty()) {
            chips += ChipFilter.TypeFormat(
                titleIdRes = if (filter.isVideoOnly()) R.string.txt_video else R.string.txt_image
            )
        }
        return chips
    }

    /**
     * Called by the streaming info answer: the camera's info fills the live state.
     */
    fun applyLiveInfo(videoLiveInfo: VideoLiveInfo) {
        // online is true only for status 1; any other value counts as offline, and that flag later
        // goes into the playback info.
        liveInfo = videoLiveInfo
        liveState.owner = videoLiveInfo.cameraOwner
        liveState.online = videoLiveInfo.status == 1
        liveState.featureInfo = videoLiveInfo.featureInfo
    }

    /**
     * Disposing ends every subscription made above, including the open banner query.
     */
    override fun destroy() {
        disposables.dispose()
    }
}
