/*
 * Gson-mapped motion data: a start time, a list of event entries, a method name, a screen code and
 * a duration. toString serializes the whole object to JSON, nested entries included.
 */
package vn.belvelin.camera.data.model.server;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CameraMotionDetectionResponse {

    @SerializedName("time_start")
    public String timeStart;
    @SerializedName("data_list")
    public List<DataListMotionVSaaS> dataList;

    @SerializedName("method")
    public String method;

    @SerializedName("screen_code")
    public int screenCode;
    @SerializedName("duration")
    public int duration;


    @Override
    public String toString() {
        return new GsonBuilder()
                .create()
                .toJson(this);
    }

    /**
     * Static nested entry for one item in data_list, holding a numeric start time, a type code, a
     * serial and an obj string. Because it is static, it holds no reference to an outer instance.
     */
    public static class DataListMotionVSaaS{
        @SerializedName("start_time")
        public long startTime;
        @SerializedName("type")
        public int type;
        @SerializedName("serial")
        public String serial;
        @SerializedName("obj")
        public String obj;
    }
}
