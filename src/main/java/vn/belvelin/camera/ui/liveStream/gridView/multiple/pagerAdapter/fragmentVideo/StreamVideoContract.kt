/*
 * Links the video page: the fragment is the View, the presenter hands it a grid to show, and the
 * host activity, as CallBack, receives tap, long-press and fullscreen events from the cells.
 */
package vn.belvelin.camera.ui.liveStream.gridView.multiple.pagerAdapter.fragmentVideo

import android.widget.FrameLayout

import vn.belvelin.camera.presentation.core.CoreView

interface StreamVideoContract {

    interface View : CoreView {

        fun setupRecyclerView(rv: StreamVideoState.OnSetupRv)
    }

    interface Presenter {

        fun handleAction(action: StreamVideoAction.OnSentData)
    }

    interface CallBack {

        fun onVideoTapped()

        fun onVideoLongPressed(
            serial: String,
            parentLayout: FrameLayout,
        )

        fun onFullscreenRequested()
    }
}
