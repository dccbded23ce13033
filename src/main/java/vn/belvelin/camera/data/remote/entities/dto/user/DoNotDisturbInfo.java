/*
 * Holds a do-not-disturb setting read from JSON (an enable flag, a schedule and a disable key) and
 * moves it between Android components as a Parcelable. The constructor and writeToParcel handle
 * disableKey, isEnable and schedule in that fixed order.
 */
package vn.belvelin.camera.data.remote.entities.dto.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DoNotDisturbInfo implements Parcelable {

    public static final Creator<DoNotDisturbInfo> CREATOR = new Creator<DoNotDisturbInfo>() {
        @Override
        public DoNotDisturbInfo createFromParcel(Parcel in) {
            return new DoNotDisturbInfo(in);
        }

        @Override
        public DoNotDisturbInfo[] newArray(int size) {
            return new DoNotDisturbInfo[size];
        }
    };
    @Expose
    @SerializedName("schedule")
    public DoNotDisturbSchedule schedule;
    @Expose
    @SerializedName("is_enable")
    public boolean isEnable;
    @Expose
    @SerializedName("disable_key")
    String disableKey;

    public DoNotDisturbInfo(Parcel in) {
        this.disableKey = in.readString();
        // Booleans travel as one byte, 1 or 0. Reads must follow writeToParcel's exact order, or
        // each later field is taken from the wrong place in the Parcel.
        this.isEnable = in.readByte() != 0;
        this.schedule = in.readParcelable(DoNotDisturbSchedule.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.disableKey);
        dest.writeByte((byte) (this.isEnable ? 1 : 0));
        dest.writeParcelable(this.schedule, flags);
    }
}
