/*
 * Maybe observer for a CameraPlayBack page response with no fields and no constructor arguments.
 * It overrides onSubscribe and onSuccess only, and neither body uses its argument.
 */
package vn.belvelin.camera.ui.videoRecord.videoRecord

import io.reactivex.disposables.Disposable
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.data.model.server.CameraPlayBack
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto
import vn.belvelin.camera.domain.disposable.observer.DisposingMaybeObserver

class PlayVideoRecordPresenterPlaybackObserver :
    DisposingMaybeObserver<Result<IPCRepositoryDto<CameraPlayBack>>>() {
    override fun onSuccess(response: Result<IPCRepositoryDto<CameraPlayBack>>) {
        throw NullPointerException()
    }

    override fun onSubscribe(d: Disposable) {
        throw NullPointerException()
    }

}
