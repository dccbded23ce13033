/*
 * One FAQ entry with id, title, question and answer. Gson fills it from JSON, and it can be passed
 * between Android components as a Parcel.
 */
package vn.belvelin.camera.data.model.server.support;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

public class SupportFaqContent implements Parcelable {
    @SerializedName("answer")
    public String answer;

    @SerializedName("question")
    public String question;

    @SerializedName("id")
    public String id;

    @SerializedName("title")
    public String title;

    /**
     * Reads the strings in the order id, answer, question, title. This must match the order in
     * writeToParcel, or the fields receive each other's values.
     */
    public SupportFaqContent(Parcel in) {
        id = in.readString();
        answer = in.readString();
        question = in.readString();
        title = in.readString();
    }

    public static final Creator<SupportFaqContent> CREATOR = new Creator<SupportFaqContent>() {
        @Override
        public SupportFaqContent createFromParcel(Parcel in) {
            return new SupportFaqContent(in);
        }

        @Override
        public SupportFaqContent[] newArray(int size) {
            return new SupportFaqContent[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes the strings in the same order the Parcel constructor reads them, so any change to
        // one order must be made to both.
        dest.writeString(id);
        dest.writeString(answer);
        dest.writeString(question);
        dest.writeString(title);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return new GsonBuilder().create().toJson(this);
    }
}
