/*
 * Describes one known-face record from the server, parsed by Gson and passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must keep the same field
 * order, and the framework rebuilds instances through CREATOR. The checked flag is a local
 * selection mark that is never written to the Parcel.
 */
package vn.belvelin.camera.data.model.server.familiarFace;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AcquaintanceData implements Parcelable {
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("crop_url")
    public String cropUrl;
    @Expose
    @SerializedName("place_id")
    public String placeId;
    @Expose
    @SerializedName("image_url")
    public String imageUrl;
    @Expose
    @SerializedName("recognition_time")
    public long recognitionTime;
    @Expose
    @SerializedName("acquaintance_id")
    public String acquaintanceId;
    @Expose
    @SerializedName("person_id")
    public String personId;
    @Expose
    @SerializedName("time_stamp")
    public Long timeStamp;
    public boolean checked;

    /**
     * The empty constructor lets Gson create an instance and then fill the fields by their
     * serialized names.
     */
    public AcquaintanceData() {
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Write order must match the Parcel constructor exactly: four strings, a long, two strings, a
     * nullable Long value. Reordering either side corrupts every later field.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeString(this.cropUrl);
        parcel.writeString(this.placeId);
        parcel.writeString(this.imageUrl);
        parcel.writeLong(this.recognitionTime);
        parcel.writeString(this.acquaintanceId);
        parcel.writeString(this.personId);
        // timeStamp is a boxed Long and may be null, so it is written as a value.
        parcel.writeValue(this.timeStamp);
    }

    public AcquaintanceData(Parcel parcel) {
        this.name = parcel.readString();
        this.cropUrl = parcel.readString();
        this.placeId = parcel.readString();
        this.imageUrl = parcel.readString();
        // recognitionTime is a primitive long, so it round-trips as a number and is never null.
        this.recognitionTime = parcel.readLong();
        this.acquaintanceId = parcel.readString();
        this.personId = parcel.readString();
        // readValue returns null when null was written, so a missing timeStamp stays null after a
        // round trip rather than turning into 0.
        this.timeStamp = (Long) parcel.readValue(Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<AcquaintanceData> CREATOR = new Parcelable.Creator() {
        public final Object createFromParcel(Parcel parcel) {
            return new AcquaintanceData(parcel);
        }

        public final Object[] newArray(int i) {
            return new AcquaintanceData[i];
        }
    };

    @Override
    public final String toString() {
        return new GsonBuilder().create().toJson(this);
    }
}
