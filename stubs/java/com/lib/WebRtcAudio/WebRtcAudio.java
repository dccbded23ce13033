/*
 * Stand-in for the camera vendor's SDK (com.lib.WebRtcAudio.WebRtcAudio): the talk-audio processor.
 * Process hands the microphone samples on unchanged; the stand-in camera only counts what it gets.
 */
package com.lib.WebRtcAudio;

public class WebRtcAudio {

    private static boolean initialised;

    public static synchronized int Init(byte[] params) {
        initialised = true;
        return 0;
    }

    public static synchronized byte[] Process(byte[] data, int size) {
        byte[] out = new byte[Math.max(0, Math.min(size, data.length))];
        System.arraycopy(data, 0, out, 0, out.length);
        return out;
    }

    public static synchronized int UnInit() {
        initialised = false;
        return 0;
    }
}
