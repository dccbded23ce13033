/*
 * Holds one FAQ topic's id and title, filled by Gson from JSON and passed between Android
 * components as a Parcel.
 */
package vn.belvelin.camera.data.model.server.support;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SupportFaqTopicList implements Parcelable {
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("title")
    public String title;

    /**
     * Reads id and then title, matching writeToParcel below; the two orders must stay the same.
     */
    public SupportFaqTopicList(Parcel in) {
        id = in.readString();
        title = in.readString();
    }

    /**
     * Lets Android rebuild single instances and typed arrays from a Parcel.
     */
    public static final Creator<SupportFaqTopicList> CREATOR = new Creator<SupportFaqTopicList>() {
        @Override
        public SupportFaqTopicList createFromParcel(Parcel in) {
            return new SupportFaqTopicList(in);
        }

        @Override
        public SupportFaqTopicList[] newArray(int size) {
            return new SupportFaqTopicList[size];
        }
    };

    @Override
    public final String toString() {
        return new GsonBuilder().create().toJson(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
    }

}
