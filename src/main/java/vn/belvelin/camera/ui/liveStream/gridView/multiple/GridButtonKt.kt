/*
 * Formats a number as a size label, for example 3 gives "3x3".
 */
package vn.belvelin.camera.ui.liveStream.gridView.multiple

fun Int.toText(): String {
    return "${this}x${this}"
}
