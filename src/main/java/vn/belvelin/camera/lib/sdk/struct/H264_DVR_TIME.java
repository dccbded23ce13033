package vn.belvelin.camera.lib.sdk.struct;

/**
 * A device time as the SDK's file search takes it; the month is 1-based.
 */
public class H264_DVR_TIME {
    public int st_0_dwYear;
    public int st_1_dwMonth;
    public int st_2_dwDay;
    public int st_3_dwHour;
    public int st_4_dwMinute;
    public int st_5_dwSecond;
}
