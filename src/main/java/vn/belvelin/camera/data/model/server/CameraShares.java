/*
 * One share record holding a play time string and the sharer's phone number and username, parsed
 * by Gson and passed between Android components as a Parcelable. The double underscores in the
 * JSON keys are part of the wire names and must stay as written. toString uses a plain Gson, so
 * every field is written whether or not it carries @Expose.
 */
package vn.belvelin.camera.data.model.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CameraShares implements Parcelable {
    @Expose
    @SerializedName("play_at")
    public String playAt;
    @Expose
    @SerializedName("sharer__phone_number")
    public String sharerPhoneNumber;
    @Expose
    @SerializedName("sharer__username")
    public String sharerUsername;


    /**
     * Reads playAt, sharerPhoneNumber and sharerUsername in the same order writeToParcel writes
     * them; changing either side alone would shift values into the wrong fields.
     */
    public CameraShares(Parcel in) {
        playAt = in.readString();
        sharerPhoneNumber = in.readString();
        sharerUsername = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(playAt);
        dest.writeString(sharerPhoneNumber);
        dest.writeString(sharerUsername);
    }


    /**
     * Creator that Android calls to rebuild shares from a parcel and to allocate arrays.
     */
    public static final Creator<CameraShares> CREATOR = new Creator<CameraShares>() {
        @Override
        public CameraShares createFromParcel(Parcel in) {
            return new CameraShares(in);
        }

        @Override
        public CameraShares[] newArray(int size) {
            return new CameraShares[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return new GsonBuilder()
                .create()
                .toJson(this);
    }
}
