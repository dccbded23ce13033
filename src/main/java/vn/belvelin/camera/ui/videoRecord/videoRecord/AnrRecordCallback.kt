/*
 * Takes a successful page of playback records and sorts it for the presenter. It first copies
 * isDecreasing from the page and adds every item to loadedRecords. It then walks the page list and
 * takes out each item with isAnr set. If the camera is shared and playback is enabled, such an
 * item is scheduled on the device through the media controller; otherwise it is queued in
 * anrRecords. Either way it leaves recordPage.
 */
package vn.belvelin.camera.ui.videoRecord.videoRecord

import vn.belvelin.camera.data.model.server.CameraItemPlayBack
import vn.belvelin.camera.data.model.server.CameraPlayBack
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack

class AnrRecordCallback(private val presenter: PlayVideoRecordPresenter) :
    OnResultApiCallBack<CameraPlayBack> {
    override fun onSuccess(result: Any?) {
        val data = result as CameraPlayBack?
        data?.run {
            presenter.isDecreasing = isDecreasing
            val pageList: MutableList<CameraItemPlayBack> = data.recordPage
            // The whole page goes into loadedRecords before any item with isAnr is taken out, so
            // loadedRecords keeps those items while recordPage loses them.
            presenter.loadedRecords!!.addAll(pageList)
            pageList.iterator().run {
                while (hasNext()) {
                    val item = next()
                    if (item.isAnr) {
                        if (presenter.isSharedCamera && presenter.isPlaybackEnabled) {
                            // mediaController and loadedRecords must be non-null here, as both are
                            // dereferenced with !!. That means this must not run after the
                            // presenter's onDestroy.
                            presenter.mediaController!!.scheduleDeviceStart(
                                item.index,
                                presenter.videoRecord.cameraId,
                                item.startTime,
                                item.endTime
                            )
                        } else {
                            presenter.anrRecords!!.add(item)
                        }
                        // Removal goes through the iterator, the way a MutableList can drop the
                        // current element without breaking the loop.
                        remove()
                    }
                }
            }
        }
    }

    override fun onFinished(data: Any?) {}

    override fun onData(list: List<CameraPlayBack>?) {}

    override fun onMessage(message: String?, code: Int, result: List<CameraPlayBack>?) {}

    override fun onResult(data: Any?, message: String?) {}
}
