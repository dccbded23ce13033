/*
 * Describes one unknown-face event, parsed by Gson, extending ObjClone and passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor share one field order:
 * cropUrl, eventTime, timeStamp, personId, imageUrl, serial, placeId, placeName, recognitionTime,
 * startTime. Any change must be made on both sides. count is neither parcelled nor given a
 * serialized name.
 */
package vn.belvelin.camera.data.model.server.familiarFace;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.belvelin.camera.presentation.core.clone.ObjClone;

public class StrangerData extends ObjClone implements Parcelable {
    @Expose
    @SerializedName("crop_url")
    public String cropUrl;
    @Expose
    @SerializedName("event_time")
    public String eventTime;
    @Expose
    @SerializedName("person_id")
    public String personId;
    @Expose
    @SerializedName("image_url")
    public String imageUrl;
    /**
     * count starts at 0 and is not written to the Parcel, so a copy rebuilt from a Parcel always
     * has 0.
     */
    public int count = 0;
    @Expose
    @SerializedName("serial")
    public String serial;
    @Expose
    @SerializedName("place_id")
    public String placeId;
    @Expose
    @SerializedName("place_name")
    public String placeName;
    @Expose
    @SerializedName("time_stamp")
    public Long timeStamp;
    @Expose
    @SerializedName("recognition_time")
    public long recognitionTime;
    @Expose
    @SerializedName("start_time")
    public String startTime;

    /**
     * The empty constructor lets Gson create an instance and then fill the fields by their
     * serialized names.
     */
    public StrangerData() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.cropUrl);
        parcel.writeString(this.eventTime);
        // timeStamp is a boxed Long and is unboxed here for writeLong; null is written as 0.
        parcel.writeLong(this.timeStamp != null ? this.timeStamp : 0L);
        parcel.writeString(this.personId);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.serial);
        parcel.writeString(this.placeId);
        parcel.writeString(this.placeName);
        parcel.writeLong(this.recognitionTime);
        parcel.writeString(this.startTime);
    }

    public StrangerData(Parcel parcel) {
        this.cropUrl = parcel.readString();
        this.eventTime = parcel.readString();
        // A null timeStamp was written as 0, so after a round trip it comes back as 0L. For
        // example, an event parsed without "time_stamp" has null before parcelling and 0 after,
        // and a null check no longer spots the missing value.
        this.timeStamp = parcel.readLong();
        this.personId = parcel.readString();
        this.imageUrl = parcel.readString();
        this.serial = parcel.readString();
        this.placeId = parcel.readString();
        this.placeName = parcel.readString();
        this.recognitionTime = parcel.readLong();
        this.startTime = parcel.readString();
    }

    public static final Creator<StrangerData> CREATOR = new Creator() {
        public final Object createFromParcel(Parcel parcel) {
            return new StrangerData(parcel);
        }

        public final Object[] newArray(int i) {
            return new StrangerData[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return new GsonBuilder().create().toJson(this);
    }
}
