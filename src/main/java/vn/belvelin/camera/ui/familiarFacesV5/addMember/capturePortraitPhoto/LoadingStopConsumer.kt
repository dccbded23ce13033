package vn.belvelin.camera.ui.familiarFacesV5.addMember.capturePortraitPhoto

import io.reactivex.functions.Consumer

// Stops loading on both the result (mode 0) and the error path
class LoadingStopConsumer (private val presenter: CapturePortraitPhotoPresenterImpl, private val mode: Int): Consumer<Any> {
     /**
      * The value is ignored. Both modes only switch loading off, so one class can serve as the
      * success consumer and as the error consumer.
      */
     override fun accept(value: Any?) {
            when (mode) {
                0 -> presenter.view.showState(CapturePortraitPhotoContract.State.OnLoading(false))
                else -> presenter.view.showState(CapturePortraitPhotoContract.State.OnLoading(false))
            }
        }
}
