/*
 * Stand-in for the in-house ML Kit camera helper (com.ftel.ml.GraphicOverlay), which no registry
 * serves: the view laid over the camera preview of the QR scanner.
 */
package com.ftel.ml;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * In this stub the overlay adds nothing to a plain View, so nothing is drawn over the preview.
 */
public class GraphicOverlay extends View {

    public GraphicOverlay(Context context) {
        super(context);
    }

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
