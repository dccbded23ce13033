/*
 * Serves two roles, chosen by how it is built: an Rx predicate over the presenter's streams, and a
 * result listener for the moment fragment. As a predicate, type 0 records an insert-moment status,
 * and the other types pass an API result to filterApiResult with a presenter-bound callback. As a
 * listener, it reads a parcelable from the bundle and, by its concrete type, resets and refilters
 * the list, refreshes or removes items, cancels a download or starts a share download.
 */
package vn.belvelin.camera.ui.main.moment

import vn.belvelin.camera.presentation.core.adapter.viewHolder.BottomLoadingObj
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentResultListener
import io.reactivex.functions.Predicate
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.data.dbRoom.DbProvider
import vn.belvelin.camera.data.dbRoom.model.v16.status.RStatus
import vn.belvelin.camera.domain.entities.common.DialogResult
import vn.belvelin.camera.domain.entities.Moment
import vn.belvelin.camera.domain.entities.dispatchDownload
import vn.belvelin.camera.presentation.core.v3.filterApiResult
import vn.belvelin.camera.presentation.entities.result.BottomSheetResult
import vn.belvelin.camera.presentation.entities.result.DataActivityResult
import vn.belvelin.camera.presentation.entities.result.DataFragmentResult
import vn.belvelin.camera.presentation.entities.result.MainResult
import vn.belvelin.camera.utils.FileUtils
import vn.belvelin.camera.utils.exts.dismissShareDialogs
import vn.belvelin.camera.utils.permission.isAndroid13OrAbove

class MomentResultHandler(private val target: Any, private val type: Int) :
    Predicate<Any>, FragmentResultListener {
    // type picks the predicate to evaluate; target is the presenter for predicates, the fragment for results
    override fun test(any: Any): Boolean {
        // Type 0 scans statuses, 1 filters with CameraInPlaceCallback, and any other value, such
        // as 2, filters with CameraMomentListCallback.
        when (type) {
            0 -> {
                val presenter = target as MomentPresenterImpl
                val rStatuses = any as List<RStatus>
                // Only the first MSG_INSERT_MOMENT status is written back and clears userKey,
                // because the loop returns at once; later matches are skipped, and an empty list
                // yields false.
                for (rStatus in rStatuses) {
                    if ("MSG_INSERT_MOMENT" == rStatus.status) {
                        DbProvider.getInstance().statusDao().update(rStatus)
                        presenter.userKey = null
                        return true
                    }
                }
                return false
            }
            1 -> {
                val presenter = target as MomentPresenterImpl
                return filterApiResult(
                    any as Result<*>,
                    CameraInPlaceCallback(presenter)
                )
            }
            else -> {
                val presenter = target as MomentPresenterImpl
                return filterApiResult(
                    any as Result<*>,
                    CameraMomentListCallback(presenter)
                )
            }
        }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // This cast throws ClassCastException unless the handler was built with a MomentFragment
        // as its target.
        val fragment = target as MomentFragment
        // With no context, data stays unassigned and the result is dropped; a null or unmatched
        // parcelable also falls through every branch.
        val data: Parcelable?
        if (fragment.context != null) {
            // The typed getParcelable overload is used only when isAndroid13OrAbove holds;
            // otherwise the untyped call is cast.
            data = if (isAndroid13OrAbove()) result.getParcelable("BUNDLE ANY", Parcelable::class.java)
            else result.getParcelable("BUNDLE ANY") as Parcelable?
            if (data is DataFragmentResult.OnDataCalendarFilterResult) {
                // The list and bottom loader are emptied and playback is stopped before
                // dispatching, so stale moments do not remain while the picked date reloads.
                fragment.adapter.updateListItem(listOf<Moment>())
                fragment.bottomLoadingAdapter.updateItems(arrayListOf<BottomLoadingObj>())
                fragment.playerRecyclerView?.stopCurrentPlayback()
                fragment.presenter.dispatch(MomentAction.OnPickDateResult(data))
                fragment.scrollToTop()
            } else if (data is DataFragmentResult.OnDataMomentFilerResult) {
                // Same reset sequence as the date branch, but the filter result is dispatched
                // instead.
                fragment.adapter.updateListItem(listOf<Moment>())
                fragment.bottomLoadingAdapter.updateItems(arrayListOf<BottomLoadingObj>())
                fragment.playerRecyclerView?.stopCurrentPlayback()
                fragment.presenter.dispatch(MomentAction.OnFilterMomentResult(data))
                fragment.scrollToTop()
            } else if (data is DataFragmentResult.OnHandleFabClick) {
                fragment.scrollToTop()
            } else if (data is DataActivityResult.OnRemoveMomentDetail) {
                fragment.removeManualMoment(data.path, true)
            } else if (data is DataActivityResult.OnMarkAsRead) {
                // Each reported path is refreshed separately, and an empty array changes nothing.
                for (path in data.arrayPathUrlOrUri) {
                    fragment.adapter.refreshItemByPath(path)
                }
            } else if (data is DialogResult.OnResult) {
                val onResult = data
                // The same idResult drives three steps in order: deleting the file, stopping the
                // current player's download and cancelling the receiver's download; the player
                // step is skipped when no holder is current.
                FileUtils.deleteFile(onResult.idResult)
                fragment.playerRecyclerView?.currentHolder?.binding?.previewPlayerView?.funPlayer?.stopDownload()
                fragment.downloadReceiver.value.cancelDownload(onResult.idResult)
            } else if (data is DataFragmentResult.OnDismissSnackBar) {
                val fm = fragment.childFragmentManager
                fm.dismissShareDialogs()
                fragment.hideSnackBar()
            } else if (data is MainResult.OnSwitchPlace) {
                fragment.presenter.dispatch(MomentAction.OnClearFilter)
            } else if (data is BottomSheetResult.OnFourBottomSheet) {
                // Destructures momentResult into the moment path and a share flag, which sets the
                // item's selection and feeds the share callbacks.
                val (path, shareFile) = data.momentResult
                val binding = fragment.binding
                // Of the four callbacks, the second takes the path and share flag, and the third
                // takes only the flag.
                val leftFileCallback = ManualFileExistsCallback(fragment)
                val shareAppCallback = PlayerDownloadCallback(path, fragment, shareFile)
                val copyLinkCallback = UrlDownloadCallback(fragment, shareFile)
                val deleteCallback = ManualFileMissingCallback(fragment)
                // When no item has this path, no download starts, but the listener below is still
                // attached and share dialogs still close.
                val momentMedia = fragment.adapter.findMomentByPath(path)
                if (momentMedia != null) {
                    momentMedia.isSelected = shareFile
                    dispatchDownload(
                        momentMedia.pathUriDownload,
                        momentMedia,
                        leftFileCallback,
                        shareAppCallback,
                        copyLinkCallback,
                        deleteCallback
                    )
                }
                // Attaches the fragment's download listener to the current player, if there is
                // one, after each share request.
                fragment.playerRecyclerView?.currentHolder?.binding?.previewPlayerView?.funPlayer?.downloadFileListener = fragment.mediaDownloadListener
                val fm = fragment.childFragmentManager
                fm.dismissShareDialogs()
            }
        }
    }
}
