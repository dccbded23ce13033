/*
 * Carries one sharer name, parsed by Gson from the key "name", and can be passed between Android
 * components through a Parcel.
 */
package vn.belvelin.camera.data.model.server.sme;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EPlaceCheckSharer implements Parcelable {

    /**
     * Rebuilds instances through the Parcel constructor, which reads back the single string that
     * writeToParcel writes.
     */
    public static final Creator<EPlaceCheckSharer> CREATOR = new Creator<EPlaceCheckSharer>() {
        @Override
        public EPlaceCheckSharer createFromParcel(Parcel in) {
            return new EPlaceCheckSharer(in);
        }

        @Override
        public EPlaceCheckSharer[] newArray(int size) {
            return new EPlaceCheckSharer[size];
        }
    };
    @Expose
    @SerializedName("name")
    public String name;

    public EPlaceCheckSharer(Parcel in) {
        name = in.readString();
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no file descriptors are held, so there are no special contents to
        // report.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    @Override
    public final String toString() {
        return new GsonBuilder().create().toJson(this);
    }
}
