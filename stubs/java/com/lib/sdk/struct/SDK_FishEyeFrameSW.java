/*
 * Stand-in for the camera vendor's SDK (com.lib.sdk.struct.SDK_FishEyeFrameSW): software-dewarp frame
 * info (lens type, circle centre and radius, image size).
 */
package com.lib.sdk.struct;

public class SDK_FishEyeFrameSW extends SDK_FishEyeFrame {
    public int st_1_lensType;
    public int st_2_centerOffsetX;
    public int st_3_centerOffsetY;
    public int st_4_radius;
    public int st_5_imageWidth;
    public int st_6_imageHeight;
}
