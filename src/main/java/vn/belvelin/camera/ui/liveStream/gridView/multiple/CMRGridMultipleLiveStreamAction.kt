/*
 * Actions the multiple live-stream grid screen can emit: change or save the grid mode, double-tap
 * a video given its serial and layout, or pass extra video info.
 */
package vn.belvelin.camera.ui.liveStream.gridView.multiple

import android.widget.FrameLayout

sealed class CMRGridMultipleLiveStreamAction {
    data class OnChangeModeAction(val modeChange:Int): CMRGridMultipleLiveStreamAction()
    data class OnSaveGridMode(val modeGrid: Int) : CMRGridMultipleLiveStreamAction()
    data class OnDoubleTapVideo(val serial:String, val parentLayout: FrameLayout) : CMRGridMultipleLiveStreamAction()
    data class OnExtra(val videoLiveInfos: List<Any>?): CMRGridMultipleLiveStreamAction()
}
