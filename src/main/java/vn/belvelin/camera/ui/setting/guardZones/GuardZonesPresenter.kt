/*
 * Presenter for a camera's guard-zone grid screen. It turns each view action into one or more view
 * states and keeps the grid state between calls: `serial` comes from `OnExtra`, the pixel offsets
 * come from `FetchGuardZonesAction`, and columns and rows come from the server. `OnExtra` should
 * therefore arrive before any fetch or update, or requests go out with an empty serial. Network
 * calls go to the family or the enterprise service, chosen by `isFullPermission`, and are observed
 * on the main thread. Every subscription goes into `disposables`.
 */
package vn.belvelin.camera.ui.setting.guardZones

import android.content.Context
import android.widget.ImageView
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.WorkManagerImpl
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import ftel.cmr.camera.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.belvelin.camera.UserFss
import vn.belvelin.camera.data.dbRoom.DbProvider
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.data.modelV16.factory.user.toVideoLiveInfo
import vn.belvelin.camera.data.remote.entities.body.settings.GuardZonesBody
import vn.belvelin.camera.data.remote.entities.dto.settings.toGuardZones
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.presentation.entities.camera.setting.GuardZones
import vn.belvelin.camera.presentation.entities.guardZones.RatioZone
import vn.belvelin.camera.presentation.worker.camera.MediaMomentWorker
import vn.belvelin.camera.ui.cloudServices.PresenterResultFilter
import vn.belvelin.camera.ui.liveStream.normal.live.LiveConsumer
import vn.belvelin.camera.ui.setting.cameraInfov2.ListenerDispatcher
import vn.belvelin.camera.utils.SharedPref

class GuardZonesPresenter(
    val context: Context,
    val view: GuardZonesContract.View,
    val repository: GuardZonesRepository,
    disposables: AppDisposableProvider
) : GuardZonesContract.Presenter {

    val disposables: DisposableProvider = disposables
    var serial = ""
    var offsetX = 0
    var offsetY = 0
    var columns: Int = 0
    var rows: Int = 0
    val selectedIndices = ArrayList<Int>()
    /**
     * Columns and rows are both 0 here, so this list starts empty until `clearZones` runs after a
     * load.
     */
    val zones = ArrayList<GuardZones.Normal>().apply {
        repeat(columns * rows) {
            add(GuardZones.Normal(it, offsetX, offsetY, rows, columns))
        }
    }

    override fun dispatch(action: GuardZonesAction) {
        when (action) {
            is GuardZonesAction.OnExtra -> {
                serial = action.args?.getString("SERIAL").orEmpty()
                // The serial is also written to SharedPref under this key.
                SharedPref.getInstance().putString("serial guard zone", serial)
            }

            is GuardZonesAction.OnCreateOptionsMenuAction -> {
                // Save stays enabled unless both lists are empty, e.g. no active zones but
                // `selectedIndices` = [3] still gives true.
                val isEnableMenuSaveFirstItem =
                    !(action.activeZones.isEmpty() && selectedIndices.isEmpty())
                view.showState(GuardZoneState.OnCreateOptionsMenuState(isEnableMenuSaveFirstItem))
            }

            is GuardZonesAction.FetchLastViewAction -> {
                // An unknown serial ends the action with no state sent to the view.
                val camera = UserFss.findCameraBySerial(serial) ?: return
                val videoLiveInfo = camera.toVideoLiveInfo(false)
                view.showState(GuardZoneState.OnUpdateMediaPlayer(videoLiveInfo))
                // Null rows are dropped and a missing thumb becomes "", which `loadThumbnail`
                // later turns into the retry state.
                disposables.add(
                    DbProvider.getInstance().lastViewV2Dao.getLastViewBySerialSingle(serial)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter { lastView -> lastView != null }
                        .map { lastView -> lastView.thumb.orEmpty() }
                        .subscribe(LiveConsumer(7, this, action))
                )
            }

            is GuardZonesAction.FetchGuardZonesAction -> {
                // The measured view size becomes the offset handed to every zone; a null size
                // counts as 0.
                offsetX = action.measuredWidth ?: 0
                offsetY = action.measuredHeight ?: 0
                loadGuardZones(true)
            }

            is GuardZonesAction.OnFetchUpdateGuardZoneAction -> {
                loadGuardZones(false)
            }

            is GuardZonesAction.OnSaveMediaLastViewAction -> {
                // `NOT_REQUIRED` lets the worker run with or without a network.
                val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.NOT_REQUIRED).build()
                val dataInput = Data.Builder().putString("SERIAL", serial)
                    .putString("URL", null)
                    .putInt("PK_KEY", 0)
                    .build()
                val workRequest =
                    OneTimeWorkRequest.Builder(MediaMomentWorker::class.java).setConstraints(constraints)
                        .setInputData(dataInput).build()
                WorkManagerImpl.getInstance(context).enqueue(workRequest)
            }

            is GuardZonesAction.OnUpdateGuardZoneAction -> {
                view.showState(GuardZoneState.OnLoading)
                // The grid ratio goes in columns-then-rows order, so a 4-column, 3-row grid sends
                // [4, 3].
                val ratioZone = arrayListOf(columns, rows)
                val guardZonesBody = GuardZonesBody(action.activeZones, serial, ratioZone)
                // The service choice matches the one in `loadGuardZones`, so reads and writes go
                // to the same backend.
                val service = if (FUserFactory.getInstance().isFullPermission)
                    repository.familyService.updateMotionZones(guardZonesBody)
                else
                    repository.enterpriseService.updateMotionZone(guardZonesBody)
                // Loading is hidden on success, and on error through `showServerError`.
                val updateMotionGuardZones = service.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(ListenerDispatcher(this, 3))
                    .subscribe({
                        view.showState(GuardZoneState.OnHideLoading)
                    }, {
                        showServerError()
                    })
                disposables.add(updateMotionGuardZones)
            }

            is GuardZonesAction.OnClickMenuOptionAction -> {
                val activeZones = action.activeZones
                // The comparison is order-sensitive, so active zones [2, 1] against a selection of
                // [1, 2] still enable save.
                val isEnableMenuSave = !sameContents(activeZones, selectedIndices)
                val isEnableMenuDeleteZone = activeZones.isNotEmpty()
                view.showState(GuardZoneState.OnMenuOptionState(isEnableMenuSave, isEnableMenuDeleteZone))
            }

            is GuardZonesAction.OnDiscardChangesAllAction -> {
                // Zones are rebuilt first, then only the indices in `selectedIndices` are marked
                // active. Each index must be below `columns * rows` (0..11 for a 4x3 grid) or
                // `zones[it]` throws.
                clearZones()
                selectedIndices.forEach {
                    zones[it].active = true
                }
                val iShowDeleteZonesMenuItem = selectedIndices.isNotEmpty()
                view.showState(
                    GuardZoneState.OnGuardZonesSuccessState(
                        zones, iShowDeleteZonesMenuItem, false, rows
                    )
                )
            }

            is GuardZonesAction.OnDeleteAllAction -> {
                // All zones are rebuilt, and both the delete and retry items depend only on
                // whether a selection exists.
                clearZones()
                val iShowDeleteZonesMenuItem = selectedIndices.isNotEmpty()
                val iShowRetryMenuItem = selectedIndices.isNotEmpty()
                view.showState(
                    GuardZoneState.OnGuardZonesSuccessState(
                        zones,
                        iShowDeleteZonesMenuItem,
                        iShowRetryMenuItem,
                        rows
                    )
                )
            }

            is GuardZonesAction.OnTouchGridAction -> {
                val activeZones = action.activeZones
                val isTouchMenuSave = !sameContents(activeZones, selectedIndices)
                val isTouchMenuDelete = activeZones.isNotEmpty()
                view.showState(GuardZoneState.OnUpdateTouchGuardZoneState(isTouchMenuSave, isTouchMenuDelete))
            }

            is GuardZonesAction.OnSaveMediaFileSuccess -> {
                loadThumbnail(action.imageView, action.path)
            }
        }
    }

    /**
     * Returns true when `old` differs from `selectedIndices` in size, order or any item.
     */
    override fun hasActiveZones(old: ArrayList<Int>): Boolean {
        return !sameContents(old, selectedIndices)
    }

    /**
     * `isFetchMenuSave` is only passed on to `PresenterResultFilter`; it is true for the first
     * fetch and false for a refresh after an update.
     */
    fun loadGuardZones(isFetchMenuSave: Boolean) {
        view.showState(GuardZoneState.OnLoading)
        val service = if (FUserFactory.getInstance().isFullPermission)
            repository.familyService.getMotionZoneStatus(serial)
        else
            repository.enterpriseService.getMotionZoneStatus(serial)
        // The grid size comes from the server; the zone list is rebuilt before the result is handled.
        val disposable = service.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSuccess { result ->
            val ratioZone = result.response()?.body()?.getFirstItem()?.toGuardZones()?.info?.ratioZone
                ?: RatioZone(0, 0)
            columns = ratioZone.columns
            rows = ratioZone.rows
            // Rebuilding and clearing the selection inside `doOnSuccess` means any later step
            // works on the new grid size with no old selection.
            clearZones()
            selectedIndices.clear()
        }
            .filter(PresenterResultFilter(this, isFetchMenuSave, 3)).subscribe({
                view.showState(GuardZoneState.OnHideLoading)
            }) {
                showServerError()
            }
        disposables.add(disposable)
    }

    /**
     * Replaces every zone with a new object for indices 0 to `columns * rows` - 1, using the
     * current offsets; flags set on the old objects are lost.
     */
    fun clearZones() {
        zones.clear()
        repeat(columns * rows) {
            zones.add(GuardZones.Normal(it, offsetX, offsetY, rows, columns))
        }
    }

    /**
     * The failure state is sent before loading is hidden, so the view gets the error text first.
     */
    fun showServerError() {
        val text = context.getString(R.string.str_error_server)
        view.showState(GuardZoneState.OnGuardZonesFailedState(text))
        view.showState(GuardZoneState.OnHideLoading)
    }

    /**
     * An empty path goes straight to the retry state without calling Glide.
     */
    fun loadThumbnail(imageView: ImageView?, path: String) {
        if (path.isEmpty()) {
            view.showState(GuardZoneState.OnShowGuardZonesRetryState)
            return
        }

        // With no ImageView there is no context, so the method returns without any state.
        val context = imageView?.context ?: return
        // Both caches are skipped, so each call reloads the file at `path` rather than a cached
        // copy.
        Glide.with(context).load(path).error(R.drawable.bg_load_image_failed)
            .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
            .listener(ThumbnailListener(this)).into(imageView)
    }

    // True when both lists hold equal items in the same order.
    fun sameContents(first: ArrayList<Int>, second: ArrayList<Int>): Boolean {
        // The size check comes first because `zip` stops at the shorter list, so [1] and [1, 2]
        // would otherwise match.
        return first.size == second.size && first.zip(second).all { (first, second) -> first == second }
    }
}
