package com.xm.ui.widget.dialog;

import android.view.animation.Interpolator;

/**
 * Two square-root curves meet at the midpoint, so motion is fast near 0 and 1 and slow around 0.5.
 */
public class HesitateInterpolator implements Interpolator {

    private static double POW = 0.5;

    @Override
    public float getInterpolation(float input) {
        if (input < 0.5) {
            // An input of 0.125 gives 0.25; 0.5 gives 0.5.
            return (float) Math.pow(input * 2, POW) * 0.5f;
        }
        // Mirror of the first half: 0.875 gives 0.75.
        return (float) Math.pow((1 - input) * 2, POW) * -0.5f + 1;
    }
}
