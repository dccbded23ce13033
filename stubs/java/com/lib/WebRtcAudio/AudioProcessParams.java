/*
 * Stand-in for the camera vendor's SDK (com.lib.WebRtcAudio.AudioProcessParams): the settings struct
 * handed to WebRtcAudio.Init (bit set of the processing functions).
 */
package com.lib.WebRtcAudio;

public class AudioProcessParams {
    public int st_0_nFuncBit;
}
