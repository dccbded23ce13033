/*
 * Callbacks for playback start and end; PlayerMediaController calls onPlaybackEnd when a file
 * reaches its end.
 */
package vn.belvelin.camera.lib.widget.player;

public interface IPlayerViewController {

    void onPlaybackStart();

    void onPlaybackEnd();

}
