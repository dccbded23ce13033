/*
 * Holds one do-not-disturb schedule from JSON: an id, start and end time strings, next-day and
 * enable flags, and a list of repeat-day integers. It flattens itself into a Parcel so
 * DoNotDisturbInfo can write it as a nested Parcelable.
 */
package vn.belvelin.camera.data.remote.entities.dto.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DoNotDisturbSchedule implements Parcelable {

    public static final Creator<DoNotDisturbSchedule> CREATOR = new Creator<DoNotDisturbSchedule>() {
        @Override
        public DoNotDisturbSchedule createFromParcel(Parcel in) {
            return new DoNotDisturbSchedule(in);
        }

        @Override
        public DoNotDisturbSchedule[] newArray(int size) {
            return new DoNotDisturbSchedule[size];
        }
    };
    @Expose
    @SerializedName("is_next_day")
    boolean isNextDay;
    @Expose
    @SerializedName("is_enable")
    boolean isEnable;
    @Expose
    @SerializedName("schedule_id")
    String scheduleId;
    @Expose
    @SerializedName("start_time")
    String startTime;
    @Expose
    @SerializedName("end_time")
    String endTime;
    @Expose
    @SerializedName("repeat_day")
    List<Integer> repeatDayList = null;

    /**
     * Reads scheduleId, startTime, endTime, the two flag bytes, then the repeat-day list. This is the same sequence
     * writeToParcel uses.
     */
    public DoNotDisturbSchedule(Parcel in) {
        this.scheduleId = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.isNextDay = in.readByte() != 0;
        this.isEnable = in.readByte() != 0;
        // readArrayList returns an untyped list, and a list written as null comes back as null.
        // Elements come back as Integer because writeList stored each one by its runtime type.
        this.repeatDayList = in.readArrayList(Integer.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.scheduleId);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeByte((byte) (this.isNextDay ? 1 : 0));
        dest.writeByte((byte) (this.isEnable ? 1 : 0));
        // writeList accepts a null list and writes a marker that the constructor reads back as
        // null.
        dest.writeList(this.repeatDayList);
    }
}
