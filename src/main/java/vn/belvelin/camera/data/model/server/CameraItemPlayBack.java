/*
 * One playback record: file URL, duration, start and end time text, an image string and flags. It
 * also holds an H264_DVR_FILE_DATA reference and a cache flag, and these two are set only by the
 * constructor. Gson fills the annotated fields from JSON, while isSelected and isDownloaded have
 * no JSON key.
 */
package vn.belvelin.camera.data.model.server;

import com.google.gson.annotations.SerializedName;

import vn.belvelin.camera.lib.sdk.struct.H264_DVR_FILE_DATA;

public class CameraItemPlayBack implements Cloneable {
    @SerializedName("file")
    public String url;
    @SerializedName("duration")
    public double duration;
    @SerializedName("end_time")
    public String endTime;

    @SerializedName("index")
    public int index;
    @SerializedName("image")
    public String image;
    @SerializedName("recordtimestamp")
    public String startTime;
    /**
     * This default of true is applied only when the declared constructor runs.
     */
    @SerializedName("is_anr")
    public boolean isAnr = true;

    public boolean isSelected;
    public boolean isDownloaded = false;

    public final boolean isFromCache;
    public final H264_DVR_FILE_DATA fileData;

    public CameraItemPlayBack(int index, String startTime, String endTime,H264_DVR_FILE_DATA fileData,boolean isFromCache) {
        this.index = index;
        this.startTime = startTime;
        this.endTime = endTime;
        this.fileData = fileData;
        this.isFromCache = isFromCache;
    }


    /**
     * Shallow copy made through Object.clone, which is allowed because the class implements
     * Cloneable. The copy shares the same fileData object and string references.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
