/*
 * Stand-in for the camera vendor's SDK (com.xmgl.vrsoft.VRSoftGLView): the software-dewarp video view.
 */
package com.xmgl.vrsoft;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class VRSoftGLView extends GLSurfaceView {
    public VRSoftGLView(Context context) {
        super(context);
    }
}
