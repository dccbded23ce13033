/*
 * Actions the video page sends its presenter; OnSentData carries the page's stream.
 */
package vn.belvelin.camera.ui.liveStream.gridView.multiple.pagerAdapter.fragmentVideo

import vn.belvelin.camera.presentation.entities.transfer.camera.LiveStreamTf

sealed class StreamVideoAction {

    data class OnSentData(val tf: LiveStreamTf) : StreamVideoAction()
}
