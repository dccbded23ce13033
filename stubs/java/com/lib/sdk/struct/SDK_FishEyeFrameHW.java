/*
 * Stand-in for the camera vendor's SDK (com.lib.sdk.struct.SDK_FishEyeFrameHW): hardware-dewarp frame
 * info (scene).
 */
package com.lib.sdk.struct;

public class SDK_FishEyeFrameHW extends SDK_FishEyeFrame {
    public int st_0_secene;
}
