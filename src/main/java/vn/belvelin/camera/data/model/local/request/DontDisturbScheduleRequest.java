/*
 * Request body describing a schedule with start and end times, an enable flag, a list of repeat
 * days, a username and the names of the fields being updated, each written by Gson under its
 * annotated key.
 */
package vn.belvelin.camera.data.model.local.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DontDisturbScheduleRequest {
    @SerializedName("schedule_id")
    String schedule_id;

    @SerializedName("start_time")
    String start_time;

     @SerializedName("end_time")
    String end_time;

     @SerializedName("is_enable")
    boolean is_enable;

     @SerializedName("repeat_day")
    List<Integer> listRepeatDay;

    @SerializedName("username")
    String username;

    @SerializedName("update_field")
    List<String> listUpdateField;
}
