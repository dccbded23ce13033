package vn.belvelin.camera.lib.widget.player.view;

import android.opengl.GLSurfaceView;

/**
 * The view a PlayerMediaController renders into and shows its states on: the surface the SDK
 * draws on, loading, the playback states, the empty list, and the play/pause, retry and seek
 * actions the controls start.
 */
public interface IRenderView {
    GLSurfaceView getSurfaceView();

    void showLoading();

    void hideLoading();

    void pauseRender();

    void onSeekWithoutSession();

    void onSeekWhenIdle();

    void showEmptyView();

    void hideEmptyView();

    void togglePlayPause();

    void onRetry();

    void reset();

    void startRetryTimer();

    void resume();

    void updateProgress();

    void showPlaying();

    void showPaused();

    void showOffline();

    void showNotConnected();

    void showError();

    void showIdle();

    void showFullRecord();

    void showDisconnected();
}
