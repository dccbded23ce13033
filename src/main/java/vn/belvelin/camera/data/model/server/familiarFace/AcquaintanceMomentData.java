/*
 * Describes one moment when a known face was seen, parsed by Gson and passed between Android
 * components as a Parcelable. writeToParcel writes timeStamp, startTime, placeId, serial and
 * mediaUrl, and the Parcel constructor reads them back in that same order. isExpired is not
 * parcelled, so a rebuilt copy has it false.
 */
package vn.belvelin.camera.data.model.server.familiarFace;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AcquaintanceMomentData implements Parcelable {
    @Expose
    @SerializedName("time_stamp")
    public long timeStamp;
    @Expose
    @SerializedName("start_time")
    public String startTime;
    @Expose
    @SerializedName("place_id")
    public String placeId;
    @Expose
    @SerializedName("serial")
    public String serial;
    @Expose
    @SerializedName("media_url")
    public String mediaUrl;
    @Expose
    @SerializedName("is_expired")
    public boolean isExpired;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.timeStamp);
        parcel.writeString(this.startTime);
        parcel.writeString(this.placeId);
        parcel.writeString(this.serial);
        parcel.writeString(this.mediaUrl);
    }

    /**
     * The reads must follow the order of writeToParcel exactly. Swapping two string reads would
     * raise no error but would put each value in the wrong field.
     */
    public AcquaintanceMomentData(Parcel parcel) {
        this.timeStamp = parcel.readLong();
        this.startTime = parcel.readString();
        this.placeId = parcel.readString();
        this.serial = parcel.readString();
        this.mediaUrl = parcel.readString();
    }

    /**
     * The framework calls createFromParcel to rebuild one moment and newArray to allocate a typed
     * array for parcelled arrays.
     */
    public static final Creator<AcquaintanceMomentData> CREATOR = new Creator() {
        public final Object createFromParcel(Parcel parcel) {
            return new AcquaintanceMomentData(parcel);
        }

        public final Object[] newArray(int i) {
            return new AcquaintanceMomentData[i];
        }
    };

    @Override
    public final String toString() {
        return new GsonBuilder().create().toJson(this);
    }
}
