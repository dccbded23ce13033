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
import vn.belvelin.camera.domain.entities.Moment
import vn.belvelin.camera.lib.video3.entities.VideoLiveInfo
import vn.belvelin.camera.lib.video3.player.APIMediaPlayer
import vn.belvelin.camera.presentation.core.v3.filterApiResult
import vn.belvelin.camera.presentation.entities.pageloading.Paging
import vn.belvelin.camera.presentation.entities.resultExtra.FamiliarFaceResultExtra
import vn.belvelin.camera.ui.familiarFacesV5.addMember.capturePortraitPhoto.CapturePortraitPhotoPresenterImpl
import vn.belvelin.camera.ui.familiarFacesV5.addMember.capturePortraitPhoto.VerifyImageTakePhotoDisposable
import vn.belvelin.camera.ui.familiarFacesV5.faceInfo.MemberInfoPresenter
import vn.belvelin.camera.ui.familiarFacesV5.faceInfo.UpdateProfileDisposable
import vn.belvelin.camera.ui.familiarFacesV5.faceInfo.DeleteProfileDisposable
import vn.belvelin.camera.ui.familiarFacesV5.faces.FamiliarFacesPresenter
import vn.belvelin.camera.ui.familiarFacesV5.faces.AddNewProfileDisposable
import vn.belvelin.camera.ui.familiarFacesV5.strangers.StrangerDetectionPresenter
import vn.belvelin.camera.ui.familiarFacesV5.strangers.ManualAddStrangerToNewProfileDisposable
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
import vn.belvelin.camera.ui.reviewOrder.list.GetLicenseReviewOrderDisposable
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
        DefaultTrackSelector.TrackInfo.Factory,
        TransportScheduleCallback,
        SingleOnSubscribe<Any>,
        Predicate<Any?>,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * For type 0, the moment list is cleared and playback stops before the refresh action is sent,
     * so old items and the playing video never show beside the reloaded data. Any other type goes
     * to the paged view in t1.
     */
    override fun onRefresh() {
        when (type) {
            0 -> {
                (t1 as MomentFragment).apply {
                    val swipeLayout = t2 as SwipeRefreshLayout

                    adapter.setItems(emptyList())
                    bottomLoadingAdapter.submitItems(arrayListOf())
                    playerRecyclerView?.stopCurrentPlayback()
                    presenter.onAction(MomentAction.OnRefreshAction)
                    scrollToTop()
                    // The spinner is cleared at once, without waiting for the reload to finish.
                    swipeLayout.isRefreshing = false
                }
            }
            else -> {
                (t1 as MultipleSwipeRefreshView).apply {
                    val callback = t2 as (Any?) -> Unit

                    toggleContentView(true)
                    // The pagination state goes back to page one (nothing loading, nothing
                    // scrolled, not the last page) before the reset and refresh callbacks run, so
                    // those callbacks see the first-page state. With no listener, only the content
                    // toggle and the paging callback run.
                    paginationScrollListener?.let { listener ->
                        listener.isLoading = false
                        listener.scrolledDistance = 0
                        listener.isFirstPage = true
                        listener.isLastPage = false
                        listener.appBarLayout?.setLiftable(true)
                        listener.resetCallback.invoke()
                        listener.refreshCallback.invoke()
                    }
                    // The callback from t2 gets the current pagingApi after the listener has been
                    // reset.
                    callback.invoke(pagingApi)
                    // The refresh indicator is cleared here only when vertical swipe is enabled.
                    if (enabledVerticalSwipe) {
                        isRefreshing = false
                    }
                }
            }
        }
    }

    /**
     * Each type pairs the API Result with its own next handler, and t1 and t2 must hold the types
     * cast below for that branch. Type 28 uses the device list's own revoke filter. Every type not
     * listed, 26 included, is treated as the gift-code license case, so a wrong type surfaces as a
     * ClassCastException.
     */
    override fun test(t: Any?): Boolean {
        return when (type) {
            19 -> {
                val bitmap = t1 as Bitmap
                val presenter = t2 as CapturePortraitPhotoPresenterImpl

                filterApiResult(result = t as Result<*>, next = VerifyImageTakePhotoDisposable(
                        bitmap, presenter
                ))
            }
            20 -> {
                val presenter = t1 as MemberInfoPresenter
                val result = t2 as FamiliarFaceResultExtra.OnProfileInformationResultExtra

                filterApiResult(result = t as Result<*>, next = UpdateProfileDisposable(
                        presenter, result
                ))
            }
            21 -> {
                val presenter = t1 as MemberInfoPresenter
                val id = t2 as String

                filterApiResult(result = t as Result<*>, next = DeleteProfileDisposable(
                        presenter, id
                ))
            }
            22 -> {
                val presenter = t1 as FamiliarFacesPresenter
                val result = t2 as FamiliarFaceResultExtra.OnProfileInformationResultExtra

                filterApiResult(result = t as Result<*>, next = AddNewProfileDisposable(
                        presenter, result
                ))
            }
            23 -> {
                val presenter = t1 as StrangerDetectionPresenter
                val result = t2 as FamiliarFaceResultExtra.OnProfileInformationResultExtra

                filterApiResult(
                        result = t as Result<*>,
                        next = ManualAddStrangerToNewProfileDisposable(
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
            // In this branch the order is reversed: t1 is the place id and t2 the presenter.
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

                ListDevicesPresenter.filterRevokeResult(presenter, item, t as Result<*>)
            }
            else -> {
                val presenter = t1 as GiftCodeActivePresenter
                val companyId = t2 as String
                filterApiResult(
                        result = t as Result<*>,
                        next = GetLicenseReviewOrderDisposable(presenter, companyId)
                )
            }
        }
    }

    /**
     * For type 18, every path in list that has no stored row is inserted as not uploaded and keeps
     * its current isRead. Existing paths copy their stored isUploaded into isRead, and a stored
     * null counts as false. The same list is then emitted, changed in place.
     */
    override fun subscribe(emitter: SingleEmitter<Any>) {
        when (type) {
            18 -> {
                val presenter = t1 as APIMediaPlayer
                val list = t2 as List<Moment.SDCard>

                val motionSDDao = DbProvider.getInstance().motionSDDao()

                list.forEach {
                    var ren = motionSDDao.findByPath(pathUrl = it.pathUrlOrUri)

                    if (ren == null) {
                        ren = MotionSDRoom(
                                pathUrlOrUri = it.pathUrlOrUri,
                                motherUserPhoneNumber = SharedPref.getUserCameraId(),
                                motherDeviceId = it.serial,
                                motionTime = it.startTime,
                                isUploaded = false
                        )
                        motionSDDao.insertAllRooms(ren)

                        // A new row's isUploaded is false anyway, so skipping the copy here leaves
                        // isRead as it was instead of forcing it to false.
                        return@forEach
                    }

                    it.isRead = ren.isUploaded ?: false
                }

                emitter.onSuccess(list)
            }
            else -> {
                val places = t1 as List<*>
                val presenter = t2 as HomePresenter

                val placeId = presenter.oldIdPlace
                emitter.onSuccess(savePlaces(placeId, places))
            }
        }
    }

    /**
     * This always starts the provider's CameraX initialization, whatever type holds. The returned
     * string is only a label for the future.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): String {

        val provider = t1 as ProcessCameraProvider
        val cameraX = t2 as CameraX

        ProcessCameraProvider.a(cameraX, provider, completer)
        return "ProcessCameraProvider-initializeCameraX"
    }

    /**
     * Type 2 passes an Iterable to Uploader.g. Every other type passes a Map to Uploader.c.
     */
    override fun execute(): Any? {
        return when (type) {
            2 -> Uploader.g(t1 as Uploader, t2 as Iterable<*>)
            else -> Uploader.c(t1 as Uploader, t2 as Map<*, *>)
        }
    }

    /**
     * The completion source and report come from t1 and t2. The exception, null when scheduling
     * succeeded, is passed on unchanged.
     */
    override fun onSchedule(e: Exception?) {
        val task = t1 as TaskCompletionSource<Void>
        val report = t2 as CrashlyticsReportWithSessionId
        DataTransportCrashlyticsReportSender.b(task, report, e)
    }

    /**
     * Each option is copied into the builder together with the config's value for it and its
     * second setting, so that setting is kept along with the value.
     */
    override fun c(option: Config.Option<*>) {
        val builder = t1 as CaptureRequestOptions.Builder
        val config = t2 as Config

        builder.a.I(option, config.B(option), config.d(option))
    }

    /**
     * The ListenerSet event form: t1 is always the event time and t2 the payload whose type
     * depends on type. Unlisted types, 7 included, take the List payload.
     */
    override fun invoke(execute: Any?) {
        when (type) {
            4 -> DefaultAnalyticsCollector.D(
                t1 as AnalyticsListener.EventTime, t2 as Metadata, execute as AnalyticsListener
            )
            5 -> DefaultAnalyticsCollector.m(
                t1 as AnalyticsListener.EventTime, t2 as DeviceInfo, execute as AnalyticsListener
            )
            6 -> DefaultAnalyticsCollector.g(
                t1 as AnalyticsListener.EventTime, t2 as TrackSelectionParameters, execute as AnalyticsListener
            )
            8 -> DefaultAnalyticsCollector.h(
                t1 as AnalyticsListener.EventTime, t2 as VideoSize, execute as AnalyticsListener
            )
            9 -> DefaultAnalyticsCollector.Z(
                t1 as AnalyticsListener.EventTime, t2 as Tracks, execute as AnalyticsListener
            )
            10 -> DefaultAnalyticsCollector.L(
                t1 as AnalyticsListener.EventTime, t2 as AudioAttributes, execute as AnalyticsListener
            )
            11 -> DefaultAnalyticsCollector.S(
                t1 as AnalyticsListener.EventTime, t2 as Player.Commands, execute as AnalyticsListener
            )
            12 -> DefaultAnalyticsCollector.N(
                t1 as AnalyticsListener.EventTime, t2 as CueGroup, execute as AnalyticsListener
            )
            13 -> DefaultAnalyticsCollector.t(
                t1 as AnalyticsListener.EventTime, t2 as PlaybackParameters, execute as AnalyticsListener
            )
            else -> DefaultAnalyticsCollector.s(
                t1 as AnalyticsListener.EventTime, t2 as List<*>, execute as AnalyticsListener
            )
        }
    }

    /**
     * The iteration-finished form ignores type. It needs the collector in t1 and the player in t2.
     */
    override fun invoke(listener: Any?, flags: FlagSet?) {
        val t1 = t1 as DefaultAnalyticsCollector
        val t2 = t2 as Player

        DefaultAnalyticsCollector.h0(t1, t2, listener as AnalyticsListener, flags)
    }

    /**
     * Type 15 builds the track info from a String in t2. Any other type expects an IntArray in t2.
     */
    override fun create(
        rendererIndex: Int,
        trackGroup: TrackGroup?,
        unorderedTrackIndices: IntArray?
    ): List<*> {
        val t1 = t1 as DefaultTrackSelector.Parameters
        val t2 = t2

        return when (type) {
            15 -> DefaultTrackSelector.d(
                t1,
                t2 as String,
                rendererIndex,
                trackGroup,
                unorderedTrackIndices
            )
            else -> DefaultTrackSelector.c(
                t1, t2 as IntArray, rendererIndex, trackGroup, unorderedTrackIndices
            )
        }
    }
}
