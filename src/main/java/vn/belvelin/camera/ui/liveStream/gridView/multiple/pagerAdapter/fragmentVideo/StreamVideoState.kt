/*
 * States the presenter pushes to the view; OnSetupRv carries the grid to render.
 */
package vn.belvelin.camera.ui.liveStream.gridView.multiple.pagerAdapter.fragmentVideo

import vn.belvelin.camera.presentation.entities.camera.LiveStream

sealed class StreamVideoState {

    data class OnSetupRv(val liveGrid: LiveStream.OnGridView) : StreamVideoState()

}
