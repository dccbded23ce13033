/*
 * Stand-in for the camera vendor's SDK (com.lib.sdk.struct.SDK_FishEyeFrame): base of the fish-eye
 * frame structs that com.basic.G fills from the frame bytes.
 */
package com.lib.sdk.struct;

public abstract class SDK_FishEyeFrame {
}
