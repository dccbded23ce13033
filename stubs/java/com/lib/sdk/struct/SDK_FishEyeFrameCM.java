/*
 * Stand-in for the camera vendor's SDK (com.lib.sdk.struct.SDK_FishEyeFrameCM): camera-mounted dewarp
 * frame info (camera type).
 */
package com.lib.sdk.struct;

public class SDK_FishEyeFrameCM extends SDK_FishEyeFrame {
    public int st_0_camera;
}
