/*
 * Forwards touch events from a GL surface view to a gesture detector, with mode deciding how the
 * view is cast and whether the event counts as consumed. Modes 0 and 1 use a MyGL2SurfaceView
 * detector. Any other mode treats the view as a Fun3VideoView, refreshes its zoom and touch flags,
 * and sends moves to pan-tilt and lifts to push-to-talk.
 */
package vn.belvelin.camera.lib.video2.widget

import android.view.MotionEvent
import android.view.View
import com.video.opengl.GLSurfaceView20
import vn.belvelin.camera.lib.video3.Fun3VideoView

/**
 * The view must be a MyGL2SurfaceView for modes 0 and 1 and a Fun3VideoView for any other mode, or
 * the cast throws ClassCastException.
 */
class ViewTouchListener(
    val view: GLSurfaceView20,
    val mode: Int
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {

        when (mode) {
            1 -> {
                (view as MyGL2SurfaceView).gestureDetector.onTouchEvent(event)
                // Returning false leaves the event unconsumed, so other handlers still receive it.
                return false
            }

            0 -> {
                return (view as MyGL2SurfaceView).gestureDetector.onTouchEvent(event)
            }

            else -> {
                (view as Fun3VideoView).let { videoView ->
                    var scaleFlag = Fun3VideoView.defaultScaleFlag
                    // Zoom is blocked or allowed again on every touch, following what the media
                    // player reports at that moment.
                    videoView.setStopZoom(!videoView.mediaPlayer.canZoom())
                    videoView.touchInParentView = false
                    videoView.gestureDetector.onTouchEvent(event)
                    when (event.action) {
                        MotionEvent.ACTION_MOVE -> {
                            videoView.controller?.dispatchPanTiltTouch(event)
                        }

                        MotionEvent.ACTION_UP -> {
                            // Talking stops on finger lift only when a controller exists and
                            // reports that it is talking.
                            videoView.controller?.takeIf { it.isTalking() }?.pushToTalkView?.stopTalking()
                        }
                    }
                }
                return false
            }
        }
    }

}
