package vn.belvelin.camera.ui.liveStream.gridView.multiple.pagerAdapter.fragmentVideo

import vn.belvelin.camera.presentation.entities.camera.LiveStream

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
