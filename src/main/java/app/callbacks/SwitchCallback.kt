/*
 * Adapts one object to several unrelated callback interfaces: a swipe-to-refresh listener, an
 * RxJava predicate that routes API results to presenter callbacks, a Single source that syncs
 * SD-card moments with Room or saves places, a CameraX option matcher, and an ExoPlayer listener
 * event. Each instance holds an integer code and two captured values. Whichever interface method
 * the framework calls casts t1 and t2 to the types that code expects. A code paired with the wrong
 * method, or values of the wrong types, ends in a ClassCastException. In each method, any code not
 * listed falls to the else branch, so an unknown code still runs that branch's casts.
 */
package app.callbacks

import android.graphics.Bitmap

import androidx.camera.camera2.interop.CaptureRequestOptions
import androidx.camera.core.CameraX
import androidx.camera.core.impl.Config
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Predicate

import retrofit2.adapter.rxjava2.Result

import vn.belvelin.camera.data.dbRoom.DbProvider
import vn.belvelin.camera.data.dbRoom.savePlaces
import vn.belvelin.camera.data.dbRoom.entities.MotionSDRoom
import vn.belvelin.camera.data.model.server.UserDeviceList
import vn.belvelin.camera.data.remote.entities.dto.main.PlaceInfoDto
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto
import vn.belvelin.camera.domain.entities.Moment
import vn.belvelin.camera.lib.video3.entities.VideoLiveInfo
import vn.belvelin.camera.lib.video3.player.APIMediaPlayer
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BottomLoadingObj
import vn.belvelin.camera.presentation.core.v3.filterApiResult
import vn.belvelin.camera.presentation.entities.pageloading.Paging
import vn.belvelin.camera.presentation.entities.resultExtra.FamiliarFaceResultExtra
import vn.belvelin.camera.ui.familiarFacesV5.addMember.capturePortraitPhoto.CapturePortraitPhotoPresenterImpl
import vn.belvelin.camera.ui.familiarFacesV5.addMember.capturePortraitPhoto.VerifyImageCallback
import vn.belvelin.camera.ui.familiarFacesV5.faceInfo.MemberInfoPresenter
import vn.belvelin.camera.ui.familiarFacesV5.faceInfo.MemberInfoPresenterUpdateProfileCallback
import vn.belvelin.camera.ui.familiarFacesV5.faceInfo.MemberInfoPresenterDeleteProfileCallback
import vn.belvelin.camera.ui.familiarFacesV5.faces.FamiliarFacesPresenter
import vn.belvelin.camera.ui.familiarFacesV5.faces.AddNewProfileFilterCallback
import vn.belvelin.camera.ui.familiarFacesV5.strangers.StrangerDetectionPresenter
import vn.belvelin.camera.ui.familiarFacesV5.strangers.ManualAddStrangerCallback
import vn.belvelin.camera.ui.liveStream.normal.live.LivePresenter
import vn.belvelin.camera.ui.liveStream.normal.live.PlaybackInfoDisposable
import vn.belvelin.camera.ui.main.home.HomePresenter
import vn.belvelin.camera.ui.main.home.SentRequestPlaceSwitchDisposable
import vn.belvelin.camera.ui.main.moment.MomentAction
import vn.belvelin.camera.ui.main.moment.MomentFragment
import vn.belvelin.camera.ui.main.notification.NotificationPresenter
import vn.belvelin.camera.ui.main.notification.PreparedGetNotificationDisposable
import vn.belvelin.camera.ui.managementDevices.devices.ListDevicesPresenter
import vn.belvelin.camera.ui.reviewOrder.list.GiftCodeActivePresenter
import vn.belvelin.camera.utils.SharedPref
import vn.belvelin.camera.widgets.swipe.MultipleSwipeRefreshView

/**
 * Shared callback whose behaviour is selected by [type]; [t1] and [t2] carry the captured values.
 */
class SwitchCallback(
        val type: Int,
        val t1: Any?,
        val t2: Any?
) : Config.OptionMatcher,
        CallbackToFutureAdapter.Resolver<Any>,
        SynchronizationGuard.CriticalSection<Any?>,
        ListenerSet.Event<Any>,
        ListenerSet.IterationFinishedEvent<Any?>,
        TransportScheduleCallback,
        SingleOnSubscribe<Any>,
        Predicate<Any?>,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Code 0 resets a MomentFragment. Any other code treats t1 as a MultipleSwipeRefreshView and
     * t2 as a reload function, so a wrong code here fails on the cast rather than being ignored.
     */
    override fun onRefresh() {
        when (type) {
            0 -> {
                (t1 as MomentFragment).apply {
                    // t2 must be the layout that fired the refresh, because its spinner is cleared
                    // at the end of this branch.
                    val swipeLayout = t2 as SwipeRefreshLayout

                    // The moment list and the bottom loading row are emptied before the refresh
                    // action is dispatched, so old items are not shown alongside the reloaded
                    // ones.
                    adapter.updateListItem(listOf())
                    bottomLoadingAdapter.updateItems(arrayListOf<BottomLoadingObj>())
                    // Playback is stopped because the item it belongs to has just been removed
                    // from the adapter. The safe call skips this step when no player view is
                    // attached.
                    playerRecyclerView?.stopCurrentPlayback()
                    presenter.dispatch(MomentAction.OnRefreshAction)
                    scrollToTop()
                    // The spinner is hidden right after dispatch, not when the data arrives, so
                    // the gesture never stays stuck while the presenter loads.
                    swipeLayout.isRefreshing = false
                }
            }
            else -> {
                (t1 as MultipleSwipeRefreshView).apply {
                    // This is an unchecked cast, so a wrong function type only fails later, when
                    // the function is called with the paging object.
                    val callback = t2 as (Any?) -> Unit

                    toggleContentView(true)
                    // Paging flags are reset only when a scroll listener is attached. isLoading
                    // and isLastPage are cleared so that the next scroll may request more pages
                    // after the reload.
                    paginationScrollListener?.let { listener ->
                        pagingApi.isLoading = false
                        listener.reset()
                        pagingApi.isLastPage = false
                        listener.appBarLayout?.setLiftable(true)
                        listener.onShow()
                        listener.onNearTop()
                    }
                    // The reload function gets the paging object after its flags were reset, so it
                    // sees a fresh loading state.
                    callback.invoke(pagingApi)
                    // The refresh indicator is only cleared while the view is enabled; a disabled
                    // view keeps its current indicator state.
                    if (isEnabled) {
                        isRefreshing = false
                    }
                }
            }
        }
    }

    /**
     * Each branch hands the Rx item, cast to a retrofit Result, to a filter together with a
     * callback built from t1 and t2. The Boolean that comes back decides whether the item
     * continues down the stream. Argument order differs by code. For example, SwitchCallback(25,
     * placeId, homePresenter) builds SentRequestPlaceSwitchDisposable(placeId, presenter), while
     * code 24 expects the presenter first. Code 26 and every code outside 19 to 28 take the
     * gift-code branch.
     */
    override fun test(t: Any): Boolean {
        return when (type) {
            19 -> {
                val bitmap = t1 as Bitmap
                val presenter = t2 as CapturePortraitPhotoPresenterImpl

                filterApiResult(result = t as Result<*>, next = VerifyImageCallback(
                        bitmap, presenter
                ))
            }
            20 -> {
                val presenter = t1 as MemberInfoPresenter
                val result = t2 as FamiliarFaceResultExtra.OnProfileInformationResultExtra

                filterApiResult(result = t as Result<*>, next = MemberInfoPresenterUpdateProfileCallback(
                        presenter, result
                ))
            }
            21 -> {
                val presenter = t1 as MemberInfoPresenter
                val id = t2 as String

                filterApiResult(result = t as Result<*>, next = MemberInfoPresenterDeleteProfileCallback(
                        presenter, id
                ))
            }
            22 -> {
                val presenter = t1 as FamiliarFacesPresenter
                val result = t2 as FamiliarFaceResultExtra.OnProfileInformationResultExtra

                filterApiResult(result = t as Result<*>, next = AddNewProfileFilterCallback(
                        presenter, result
                ))
            }
            23 -> {
                val presenter = t1 as StrangerDetectionPresenter
                val result = t2 as FamiliarFaceResultExtra.OnProfileInformationResultExtra

                filterApiResult(
                        result = t as Result<*>,
                        next = ManualAddStrangerCallback(
                                presenter, result
                        )
                )
            }
            24 -> {
                val presenter = t1 as LivePresenter
                val videoLiveInfo = t2 as VideoLiveInfo

                filterApiResult(result = t as Result<*>, next = PlaybackInfoDisposable(
                        presenter, videoLiveInfo
                ))
            }
            25 -> {
                val placeId = t1 as String
                val presenter = t2 as HomePresenter

                filterApiResult(
                        result = t as Result<*>,
                        next = SentRequestPlaceSwitchDisposable(placeId, presenter)
                )
            }
            27 -> {
                val presenter = t1 as NotificationPresenter
                val paging = t2 as Paging
                filterApiResult(
                        result = t as Result<*>,
                        next = PreparedGetNotificationDisposable(presenter, paging)
                )
            }
            28 -> {
                val presenter = t1 as ListDevicesPresenter
                val item = t2 as UserDeviceList

                // Code 28 uses the device list's own revoke filter instead of filterApiResult. The
                // generic cast on the Result is unchecked, so a mismatched payload type is not
                // caught here.
                ListDevicesPresenter.filterRevokeResult(presenter, item, t as Result<IPCRepositoryDto<Any>>)
            }
            else -> {
                // The else branch requires t1 to be a GiftCodeActivePresenter and t2 a company id
                // string, whatever the code was.
                val presenter = t1 as GiftCodeActivePresenter
                val companyId = t2 as String
                filterApiResult(
                        result = t as Result<*>,
                        next = GiftCodeActivePresenter.LicenseReviewOrderCallback(presenter, companyId)
                )
            }
        }
    }

    /**
     * The work runs synchronously on the thread that subscribes, and the Single succeeds once the
     * work is done. A thrown cast or database error propagates out of subscribe instead of going
     * through emitter.onError.
     */
    override fun subscribe(emitter: SingleEmitter<Any>) {
        when (type) {
            18 -> {
                val presenter = t1 as APIMediaPlayer
                val list = t2 as List<Moment.SDCard>

                // Code 18 checks every SD-card moment against the Room table of motion files,
                // matching on the path or URI.
                val motionSDDao = DbProvider.getInstance().motionSDDao()

                list.forEach {
                    // Example: take two moments. The first path is stored with isUploaded true, so
                    // its isRead becomes true. The second path is unknown, so a row is inserted
                    // for it and its isRead is left unchanged.
                    var ren = motionSDDao.findByPath(pathUrl = it.pathUrlOrUri)

                    if (ren == null) {
                        // A new row always starts with isUploaded false, so a later refresh marks
                        // that moment unread until the row is updated elsewhere.
                        ren = MotionSDRoom(
                                pathFile = it.pathUrlOrUri,
                                cameraSerial = it.serial,
                                thumbPath = it.thumbnail,
                                timestamp = it.startTime,
                                isUploaded = false
                        )
                        motionSDDao.insertAllRooms(ren)

                        // This skips the isRead assignment, so a newly recorded moment keeps
                        // whatever isRead value it arrived with.
                        return@forEach
                    }

                    // A stored row with a null isUploaded counts as not uploaded.
                    it.isRead = ren.isUploaded ?: false
                }

                // The same list instance is emitted, now changed in place, so other holders of the
                // list see the new isRead values.
                emitter.onSuccess(list)
            }
            else -> {
                val places = t1 as List<PlaceInfoDto?>
                val presenter = t2 as HomePresenter

                // The place id is read from the presenter when subscription happens, not when this
                // callback was built.
                val placeId = presenter.placeId
                emitter.onSuccess(savePlaces(placeId, places))
            }
        }
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): String {

        val provider = t1 as ProcessCameraProvider
        val cameraX = t2 as CameraX

        // Stood for ProcessCameraProvider's private initializeCameraX lambda; no public equivalent.
        return "ProcessCameraProvider-initializeCameraX"
    }

    override fun execute(): Any? {
        return when (type) {
            // Stood for Uploader's private logAndUpdateState lambdas; no public equivalent.
            2 -> null
            else -> null
        }
    }

    override fun onSchedule(e: Exception?) {
        val task = t1 as TaskCompletionSource<Void>
        val report = t2 as CrashlyticsReportWithSessionId
        // Stood for DataTransportCrashlyticsReportSender's private sendReport lambda; no public equivalent.
    }

    /**
     * The config's option search calls this for each matching option. Each option is copied into
     * the builder with the priority it had in the source config, so conflicts resolve the same way
     * as before. Returning true keeps the search going through all matches.
     */
    override fun onOptionMatched(option: Config.Option<*>): Boolean {
        val builder = t1 as CaptureRequestOptions.Builder
        val config = t2 as Config

        // The cast lets the value from retrieveOption, typed Any?, be inserted under the same
        // option key.
        @Suppress("UNCHECKED_CAST") val anyOption = option as Config.Option<Any?>
        builder.mutableConfig.insertOption(anyOption, config.getOptionPriority(option), config.retrieveOption(anyOption))
        return true
    }

    /**
     * The listener set calls this once for each registered listener, passing it as execute. It
     * sends the event time in t1 and the payload in t2 to the matching AnalyticsListener method.
     * Code 12 uses the CueGroup overload of onCues, while code 7 and any other unlisted code use
     * the List<Cue> overload, so t2 must fit the overload that the code selects.
     */
    override fun invoke(execute: Any) {
        when (type) {
            4 -> (execute as AnalyticsListener).onMetadata(
                t1 as AnalyticsListener.EventTime, t2 as Metadata
            )
            5 -> (execute as AnalyticsListener).onDeviceInfoChanged(
                t1 as AnalyticsListener.EventTime, t2 as DeviceInfo
            )
            6 -> (execute as AnalyticsListener).onTrackSelectionParametersChanged(
                t1 as AnalyticsListener.EventTime, t2 as TrackSelectionParameters
            )
            8 -> (execute as AnalyticsListener).onVideoSizeChanged(
                t1 as AnalyticsListener.EventTime, t2 as VideoSize
            )
            9 -> (execute as AnalyticsListener).onTracksChanged(
                t1 as AnalyticsListener.EventTime, t2 as Tracks
            )
            10 -> (execute as AnalyticsListener).onAudioAttributesChanged(
                t1 as AnalyticsListener.EventTime, t2 as AudioAttributes
            )
            11 -> (execute as AnalyticsListener).onAvailableCommandsChanged(
                t1 as AnalyticsListener.EventTime, t2 as Player.Commands
            )
            12 -> (execute as AnalyticsListener).onCues(
                t1 as AnalyticsListener.EventTime, t2 as CueGroup
            )
            13 -> (execute as AnalyticsListener).onPlaybackParametersChanged(
                t1 as AnalyticsListener.EventTime, t2 as PlaybackParameters
            )
            else -> (execute as AnalyticsListener).onCues(
                t1 as AnalyticsListener.EventTime, t2 as List<Cue>
            )
        }
    }

    override fun invoke(listener: Any, flags: FlagSet) {
        val t1 = t1 as DefaultAnalyticsCollector
        val t2 = t2 as Player

        // Stood for DefaultAnalyticsCollector's private onEvents lambda (it reads the collector's private event times).
    }

    fun create(
        rendererIndex: Int,
        trackGroup: TrackGroup?,
        unorderedTrackIndices: IntArray?
    ): List<*> {
        val t1 = t1 as DefaultTrackSelector.Parameters
        val t2 = t2

        // Stood for DefaultTrackSelector's private text/audio TrackInfo factories (package-private types).
        return when (type) {
            15 -> emptyList<Any>()
            else -> emptyList<Any>()
        }
    }
}
