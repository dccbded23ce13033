/*
 * One stream entry with a numeric stream value and a label, read from JSON by Gson and passed
 * between Android components as a Parcelable. toString renders the object as JSON.
 */
package vn.belvelin.camera.data.model.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class CameraChannel implements Parcelable {
    @SerializedName("stream")
    public int stream;
    @SerializedName("label")
    public String label;

    /**
     * Reads the int first and then the string, matching writeToParcel; a Parcel has no field
     * names, so both sides must keep this order.
     */
    public CameraChannel(Parcel in) {
        stream = in.readInt();
        label = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(stream);
        dest.writeString(label);
    }

    /**
     * Returns 0. Parcelable treats this value as content flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Creator used by Android to rebuild channels from a parcel and to allocate typed arrays.
     */
    public static final Creator<CameraChannel> CREATOR = new Creator<CameraChannel>() {
        @Override
        public CameraChannel createFromParcel(Parcel in) {
            return new CameraChannel(in);
        }

        @Override
        public CameraChannel[] newArray(int size) {
            return new CameraChannel[size];
        }
    };

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
