package vn.belvelin.camera.lib.sdk.struct;

/**
 * The SD-card file search sent to FunSDK.DevFindFile (through com.basic.G.ObjToBytes): channel, file
 * type and the time span.
 */
public class H264_DVR_FINDINFO {
    public int st_0_nChannelN0;
    public int st_1_nFileType;
    public H264_DVR_TIME st_2_startTime = new H264_DVR_TIME();
    public H264_DVR_TIME st_3_endTime = new H264_DVR_TIME();
}
