/*
 * Drives paging of the record list. While the list scrolls, PaginationScrollListener asks
 * isLoading and isLastPage, and loadMoreItems raises the presenter's page index and runs a single
 * Rx chain whose steps all come from one PlayVideoRecordPresenterCallback. Results reach
 * PlaybackPageObserver on the main thread. With no presenter, both checks report true, so no load
 * starts.
 */
package vn.belvelin.camera.ui.videoRecord.videoRecord

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.data.model.server.CameraPlayBack
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import vn.belvelin.camera.widgets.recycler.PaginationScrollListener

internal class RecordPaginationListener(val fragment: PlayVideoRecordFragment) : PaginationScrollListener(HIT_THRESHOLD, PAGINATION_LIMIT) {
    override fun isLoading(): Boolean {
        val presenter = fragment.presenter
        if (presenter != null) {
            return presenter.isLoading
        }
        return true
    }

    override fun isLastPage(): Boolean {
        val presenter = fragment.presenter
        if (presenter != null) {
            return presenter.isLastPage
        }
        return true
    }

    override fun loadMoreItems() {
        val presenter = fragment.presenter
        if (presenter != null) {
            // The flag is set before the request so further scroll events skip loading while it
            // stays set; pageIndex is raised first so the request asks for the next page.
            presenter.isLoading = true
            presenter.pageIndex++
            val step = PlayVideoRecordPresenterCallback(presenter, 1)
            // timer(0) only starts the chain. The one callback object supplies the flatMap
            // request, the doOnSuccess step and the filter, and the filter and observer run on the
            // main thread after observeOn, so only results that pass the filter reach
            // PlaybackPageObserver.
            Single.timer(0L, TimeUnit.MILLISECONDS)
                .flatMap(step as Function<Long, SingleSource<Result<IPCRepositoryDto<CameraPlayBack>>>>)
                .doOnSuccess(step as Consumer<Result<IPCRepositoryDto<CameraPlayBack>>>).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .filter(step as Predicate<Result<IPCRepositoryDto<CameraPlayBack>>>).subscribe(PlaybackPageObserver(presenter))
        }
    }

    companion object {
        private const val HIT_THRESHOLD = 30
        private const val PAGINATION_LIMIT = 20
    }
}
