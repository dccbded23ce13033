/*
 * Stand-in for the camera vendor's SDK (com.lib.decoder.VideoDecoder): the hardware-decoding video
 * view; the stand-in decodes nothing, so it is the plain stand-in video view.
 */
package com.lib.decoder;

import android.content.Context;

import com.video.opengl.GLSurfaceView20;

public class VideoDecoder extends GLSurfaceView20 {
    public VideoDecoder(Context context) {
        super(context);
    }
}
