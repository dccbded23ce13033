/*
 * Stand-in for the camera vendor's SDK (com.vatics.dewarp.GL2JNIView): the hardware-dewarp video view.
 */
package com.vatics.dewarp;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class GL2JNIView extends GLSurfaceView {
    public GL2JNIView(Context context) {
        super(context);
    }
}
