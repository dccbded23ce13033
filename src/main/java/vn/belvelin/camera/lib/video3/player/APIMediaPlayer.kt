/*
 * Holds the optional listener that the camera callbacks notify on failure.
 */
package vn.belvelin.camera.lib.video3.player

class APIMediaPlayer(
    val listener: OnFun3APIListener?
) {
    companion object

    interface OnFun3APIListener {
        fun onSuccess()
        fun onFailure()
    }
}
