package vn.belvelin.camera.ui.liveStream.gridView.multiple.pagerAdapter.fragmentVideo

import vn.belvelin.camera.presentation.entities.camera.LiveStream
import vn.belvelin.camera.presentation.entities.transfer.camera.LiveStreamTf

class StreamVideoPresenter(private val view: StreamVideoContract.View) :
    StreamVideoContract.Presenter {

    override fun handleAction(action: StreamVideoAction.OnSentData) {
        val liveStream = action.tf.toLiveStream()
        // Only a grid stream sets up the list
        if (liveStream is LiveStream.OnGridView) {
            view.setupRecyclerView(StreamVideoState.OnSetupRv(liveStream))
        }
    }

}

/**
 * The stream a screen was opened with, in the form the presenters hold it.
 */
fun LiveStreamTf.toLiveStream(): LiveStream = when (this) {
    is LiveStreamTf.OnGridView -> LiveStream.OnGridView(videoLiveInfos.toMutableList(), heightPixels, modeGrid)
    is LiveStreamTf.OnLive -> LiveStream.OnLive(serial = serial)
    else -> LiveStream.UnKnown
}
