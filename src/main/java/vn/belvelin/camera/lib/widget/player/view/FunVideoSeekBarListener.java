/*
 * Links a seek bar to a FunVideoView: pressing the bar pauses playback and cancels the hide timer,
 * and releasing it seeks to the bar's progress and updates the duration text.
 */
package vn.belvelin.camera.lib.widget.player.view;

import android.widget.SeekBar;

class FunVideoSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final FunVideoView view;

    /**
     * Progress changes mid-drag are ignored, so seeking happens only on release.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        view.mediaController.pausePlayback();
        view.cancelHideTimer();
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // The bar's progress is used directly as the seek position and is shown against
        // view.durationMs.
        view.mediaController.seekTo(seekBar.getProgress());
        view.durationText.setDuration(seekBar.getProgress(), view.durationMs);
    }

    public FunVideoSeekBarListener(FunVideoView view) {
        this.view = view;
    }
}
