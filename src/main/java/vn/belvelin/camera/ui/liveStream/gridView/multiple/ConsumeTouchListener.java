/*
 * Touch listener that consumes every event: onTouch always returns true, so the view's own touch
 * handling never receives it.
 */
package vn.belvelin.camera.ui.liveStream.gridView.multiple;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int defaultValue = CMRGridMultipleLiveStreamActivity.DEFAULT_VALUE;
        return true;
    }
}
