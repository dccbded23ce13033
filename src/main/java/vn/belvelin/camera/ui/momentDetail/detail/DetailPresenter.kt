/*
 * Drives the moment-detail screen from dispatched actions. `OnExtra` either restores the player
 * from a saved-instance `Bundle` and stops there, or loads the moment list from the fragment
 * arguments and starts the path given there. `OnMarkAsRead` picks a read-marking route by
 * `VideoMotionInfo` subtype: a Room DAO update by path, or `markMotionRead` through the
 * repository. Every Rx chain runs on the io scheduler, observes on the main thread, and is
 * registered with the injected disposable provider. `destroy` disposes that provider.
 */
package vn.belvelin.camera.ui.momentDetail.detail

import vn.belvelin.camera.domain.entities.Moment
import android.os.Bundle
import android.os.Parcelable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import vn.belvelin.camera.data.dbRoom.DbProvider
import vn.belvelin.camera.data.remote.repository.MomentsRepository
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.domain.entities.toVideoMotionInfoList
import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo
import vn.belvelin.camera.lib.video3.entities.downloadMotion.MediaFileDownload
import vn.belvelin.camera.presentation.entities.transfer.InformationMomentParcelable
import vn.belvelin.camera.utils.permission.isAndroid13OrAbove

class DetailPresenter(
    val view: DetailContract.View,
    private val momentsRepository: MomentsRepository,
    appDisposables: AppDisposableProvider,
) : DetailContract.Presenter {

    /**
     * Holds the provider passed to the constructor; subscriptions from both read-marking routes
     * are added here.
     */
    private val disposableProvider: DisposableProvider = appDisposables

    override fun dispatch(action: DetailContract.Action) {
        when (action) {
            is DetailContract.Action.OnExtra -> {
                val arguments = action.arg
                // Null arguments give null; on API 33+ the typed `getParcelable` overload is used.
                // The cast throws `ClassCastException` if the stored object is another
                // `Parcelable` type.
                val infoParcelable = if (arguments != null) {
                    (if (isAndroid13OrAbove()) {
                        arguments.getParcelable("BUNDLE VALUE OBJECT", Parcelable::class.java)
                    } else {
                        arguments.getParcelable<Parcelable>("BUNDLE VALUE OBJECT")
                    }) as InformationMomentParcelable?
                } else {
                    null
                }
                val savedInstanceState: Bundle? = action.savedInstanceState
                val mediaPlayer = action.mediaPlayer
                // Saved state takes priority: this branch ends in `return`, so the arguments are
                // not used and `playVideoMotion` is not called on a restore.
                if (savedInstanceState != null) {
                    // Missing keys fall back to their defaults: an empty serial, play type -1, and
                    // zero for state, speed, duration and progress.
                    mediaPlayer.currentSerial = savedInstanceState.getString("KEY_PATH_PLAYING", "")
                    mediaPlayer.playType =
                        savedInstanceState.getInt("KEY_CONFIG_PLAYER", -1)
                    mediaPlayer.playState = savedInstanceState.getInt("KEY_PLAYBACK_STATE", 0)
                    mediaPlayer.playSpeed = savedInstanceState.getInt("KEY_SPEED", 0)
                    mediaPlayer.duration = savedInstanceState.getInt("KEY_DURATION", 0)
                    mediaPlayer.progress = savedInstanceState.getInt("KEY_PROGRESS", 0)
                    val list = (if (isAndroid13OrAbove()) {
                        savedInstanceState.getParcelableArrayList("KEY_LIST_VIDEO", VideoMotionInfo::class.java)
                    } else {
                        savedInstanceState.getParcelableArrayList<VideoMotionInfo>("KEY_LIST_VIDEO")
                    }).orEmpty()
                    mediaPlayer.updateVideoMotions(
                        list,
                        true
                    )
                    // Called only after the restored motions have been set on the player.
                    mediaPlayer.preparePlayback(false)

                    // Null when the key is absent, in which case the loop below is skipped.
                    val listMotionInfo: List<MediaFileDownload>? = if (isAndroid13OrAbove()) {
                        savedInstanceState.getParcelableArrayList("KEY_MEDIA_DOWNLOAD", MediaFileDownload::class.java)
                    } else {
                        savedInstanceState.getParcelableArrayList<MediaFileDownload>("KEY_MEDIA_DOWNLOAD")
                    }
                    // map status downloaded
                    listMotionInfo?.forEach { motionInfo ->
                        motionInfo.statusDownload = "PREPARE"
                        // addDownload keeps it in the player's download map, keyed by its id.
                        mediaPlayer.addDownload(motionInfo, "")
                    }
                    return
                }

                // When there is neither saved state nor an argument object, the player is left
                // untouched.
                if (infoParcelable != null) {
                    mediaPlayer.updateVideoMotions(
                        infoParcelable.videoMoments.filterIsInstance<Moment>().toVideoMotionInfoList(),
                        true
                    )
                    action.previewPlayerView.playVideoMotion(
                        infoParcelable.pathVideoPlaying
                    )
                }
            }
            is DetailContract.Action.OnMarkAsRead -> when (action.videoMotionInfo) {
                is VideoMotionInfo.Motion -> markMotionRead(action.videoMotionInfo.startTime, action.videoMotionInfo.deviceSerial, action.videoMotionInfo.momentLabel)
                is VideoMotionInfo.Manual -> {
                    // Manual items are marked read in the local database by their video path;
                    // `Motion` and `SDCard` items go through `markMotionRead`, and any other
                    // subtype is ignored.
                    val disposable = DbProvider.getInstance().momentDao
                        .markAsReadByPath(action.videoMotionInfo.pathVideo)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe()
                    disposableProvider.add(disposable)
                }
                is VideoMotionInfo.SDCard -> markMotionRead(
                    action.videoMotionInfo.startTime,
                    action.videoMotionInfo.deviceSerial,
                    action.videoMotionInfo.momentLabel
                )
                else -> Unit
            }
        }
    }

    /**
     * Calls `fetchMoments` with the start time, device serial and label, and subscribes without
     * consuming the emitted result.
     */
    fun markMotionRead(time: Long, sn: String, label: String) {
        val disposable: Disposable = momentsRepository.fetchMoments(
            time, sn, label
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()

        disposableProvider.add(disposable)
    }

    override fun destroy() {
        disposableProvider.dispose()
    }
}
