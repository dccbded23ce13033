/*
 * A size button, where modeId is its own size and modeGrid the active size.
 */
package vn.belvelin.camera.ui.liveStream.gridView.multiple

data class GridButton(
    val modeId: Int,
    var modeGrid: Int
)
