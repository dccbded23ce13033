/*
 * Callback contract for a confirmed single tap, forwarded by the player's gesture listener.
 */
package vn.belvelin.camera.lib.widget.player.gesture;

public interface IGestureListener {
    void onSingleTap();
}
