package vn.belvelin.camera.lib.video2.obj;

/**
 * MODEL FOR INFO NEEDED TO RECEIVE A VIDEO STREAM
 */

public class Video2Info {
    public String serverUrl;
    public String userName;
    public String password;
    public String channelName;
    public String deviceId;

    /**
     * Both flags start false, so playback and session start need an explicit opt-in.
     */
    public boolean autoPlay = false;
    public boolean sessionStarted = false;
    public boolean isLive;

    public Video2Stream stream;
}
