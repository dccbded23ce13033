/*
 * Handles a page of records like AnrRecordCallback, but leaves isDecreasing alone. Every item
 * joins loadedRecords, then each item with isAnr set is either scheduled on the device through the
 * media controller or kept in anrRecords, and is removed from the page list. Scheduling needs a
 * shared camera, enabled playback and a non-null controller. A missing controller sends the item
 * to anrRecords, which is created on demand if null.
 */
package vn.belvelin.camera.ui.videoRecord.videoRecord

import vn.belvelin.camera.data.model.server.CameraItemPlayBack
import vn.belvelin.camera.data.model.server.CameraPlayBack
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack

class RecordPageCallback(private val presenter: PlayVideoRecordPresenter) :
    OnResultApiCallBack<CameraPlayBack> {

    override fun onSuccess(result: Any?) {
        val data = result as CameraPlayBack?
        data?.run {
            val pageList: MutableList<CameraItemPlayBack> = recordPage
            // loadedRecords must still be non-null here, unlike anrRecords, which is recreated
            // below when missing.
            presenter.loadedRecords!!.addAll(pageList)
            pageList.iterator().run {
                while (hasNext()) {
                    val item = next()
                    if (item.isAnr) {
                        // The field is read once into a local, so the null check and the call act
                        // on the same controller and Kotlin can smart-cast it.
                        val mediaController = presenter.mediaController
                        if (presenter.isSharedCamera && presenter.isPlaybackEnabled && mediaController != null) {
                            mediaController.scheduleDeviceStart(
                                item.index,
                                presenter.videoRecord.cameraId,
                                item.startTime,
                                item.endTime
                            )
                        } else {
                            if (presenter.anrRecords == null)
                                presenter.anrRecords = mutableListOf()
                            presenter.anrRecords?.add(item)
                        }
                        // Removal goes through the iterator, the way a MutableList can drop the
                        // current element without breaking the loop. loadedRecords keeps the item.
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
