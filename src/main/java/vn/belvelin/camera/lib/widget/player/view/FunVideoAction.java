/*
 * Serves as a Kotlin one-argument callback whose behaviour is chosen by kind, with the target
 * object kept in the Handler.Callback field and cast to the matching class. Kind 0 treats the
 * argument as a Boolean from a FunVideoView seek bar: true seeks to the bar's progress and
 * refreshes the duration text, and false pauses playback and stops the controls from auto-hiding.
 * Any other kind reopens the video of a FunVideoComponent after setting its state to 0. It always
 * returns null.
 */
package vn.belvelin.camera.lib.widget.player.view;

import android.os.Handler;

import kotlin.jvm.functions.Function1;

import vn.belvelin.camera.lib.video2.widget.Fun2VideoView;
import vn.belvelin.camera.ui.liveStream.gridView.multiple.pagerAdapter.fragmentVideo.adapter.FunVideoComponent;

public final class FunVideoAction implements Function1 {
    public final Handler.Callback callback;
    public final int kind;

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                FunVideoView view = (FunVideoView) callback;
                boolean status = (Boolean) o;
                if (status) {
                    view.mediaController.seekTo(view.seekBarView.getProgress());
                    view.durationText.setDuration(view.seekBarView.getProgress(), view.durationMs);
                } else {
                    view.mediaController.pausePlayback();
                    view.cancelHideTimer();
                }
                break;
            }
            default: {
                FunVideoComponent component = (FunVideoComponent) callback;
                Fun2VideoView videoView = component.videoView;
                videoView.setCurrentState(0);
                videoView.openVideo();
                break;
            }
        }

        return null;
    }

    public FunVideoAction(Handler.Callback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }
}
