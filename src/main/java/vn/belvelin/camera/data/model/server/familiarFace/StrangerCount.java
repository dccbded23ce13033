/*
 * Holds a list of strings read from "stranger_list" and carries it through a Parcel as a single
 * string list. writeStringList and createStringArrayList form a pair, so a null list comes back
 * null and an empty list comes back empty. Because the list is the only parcelled field, there is
 * no field order to keep.
 */
package vn.belvelin.camera.data.model.server.familiarFace;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StrangerCount implements Parcelable {
    @Expose
    @SerializedName("stranger_list")
    public List<String> strangerList;

    public StrangerCount(Parcel in) {
        strangerList = in.createStringArrayList();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(strangerList);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Creator<StrangerCount> CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel in) {
            return new StrangerCount(in);
        }

        @Override
        public final Object[] newArray(int size) {
            return new StrangerCount[size];
        }
    };

    @Override
    public final String toString() {
        return new GsonBuilder().create().toJson(this);
    }
}
