/*
 * Appends a later page of records to the presenter. Each disposable joins the presenter's
 * disposables. A response goes through BasePresenterV2.handleResult, and its onFinished branch
 * adds the page to records, refreshes recordCount and isLastPage, and pushes the whole list to the
 * view. Unlike the presenter's PlaybackObserver, it selects no item and never touches the media
 * controller or the loading indicator.
 */
package vn.belvelin.camera.ui.videoRecord.videoRecord

import io.reactivex.disposables.Disposable
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.data.model.server.CameraItemPlayBack
import vn.belvelin.camera.data.model.server.CameraPlayBack
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto
import vn.belvelin.camera.domain.disposable.observer.DisposingMaybeObserver
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack

class PlaybackPageObserver(private val presenter: PlayVideoRecordPresenter) :
    DisposingMaybeObserver<Result<IPCRepositoryDto<CameraPlayBack>>>() {

    override fun onSubscribe(d: Disposable) {
        presenter.disposables.add(d)
    }

    override fun onSuccess(response: Result<IPCRepositoryDto<CameraPlayBack>>) {
        BasePresenterV2.handleResult(response, object : OnResultApiCallBack<CameraPlayBack> {
            override fun onFinished(result: Any?) {
                val data = result as CameraPlayBack?
                data?.run {
                    presenter.isLoading = false
                    // For example, pageIndex 3 with pageTotal 3 marks the last page, while
                    // pageIndex 2 with pageTotal 3 leaves more to load.
                    presenter.isLastPage = presenter.pageIndex == pageTotal
                    val filteredRecord: List<CameraItemPlayBack> = recordPage
                    // records must still be non-null, so this must not run after onDestroy has
                    // nulled it.
                    presenter.records!!.addAll(filteredRecord)
                    presenter.recordCount = presenter.records!!.size
                    // The whole accumulated list is sent, not just the new page. The second
                    // argument is true only while records is still empty.
                    presenter.view.appendRecords(
                        presenter.records!!,
                        presenter.recordCount == 0
                    )
                }
            }

            override fun onData(list: List<CameraPlayBack>?) {}

            override fun onSuccess(data: Any?) {}

            override fun onMessage(message: String?, code: Int, result: List<CameraPlayBack>?) {}

            override fun onResult(data: Any?, message: String?) {}
        })
    }
}
