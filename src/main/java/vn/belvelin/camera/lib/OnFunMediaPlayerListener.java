/*
 * The media controller calls into this interface with one method per playback event. It keeps no
 * state, so implementations track play, pause and position themselves.
 */
package vn.belvelin.camera.lib;

/**
 * Record and local-file playback events, as PlayerMediaController turns the SDK's results into
 * them: the duration once the first start is known, start, progress in seconds and end, pause and
 * resume, a finished seek (the position when paused, -1 while playing), a play error after the seek
 * retries ran out, and a record or local file that could not be played.
 */
public interface OnFunMediaPlayerListener {
    void onPrepared(int duration);

    void onPlayStart();

    void updateProgressValue(int progress);

    void onPlayEnd();

    void onPause();

    void onResume();

    /**
     * Check for -1 before using position, since -1 marks a seek that finished while playing.
     */
    void onSeekComplete(int position);

    void onPlayError();

    void onRecordPlayFailed();

    void onLocalPlayFailed();
}
