/*
 * One diagnostic result of a camera: a status code, an issue text and a list of extra entries. It
 * is read from JSON and passed between Android components as a Parcelable. Each extra entry
 * parcels itself through its own CREATOR.
 */
package vn.belvelin.camera.data.model.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SettingDiagnostic implements Parcelable {
    @SerializedName("status")
    public int status;

    @SerializedName("issue")
    public String issue;

    @SerializedName("extra_data")
    public List<SettingDiagnosticExtra> extrasData;

    public SettingDiagnostic() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads status, issue and the list back in this same order.
        dest.writeInt(this.status);
        dest.writeString(this.issue);
        // writeTypedList writes -1 for a null list, and createTypedArrayList turns that back into
        // null, so a missing extra_data survives the round trip.
        dest.writeTypedList(this.extrasData);
    }

    public SettingDiagnostic(Parcel in) {
        this.status = in.readInt();
        this.issue = in.readString();
        this.extrasData = in.createTypedArrayList(SettingDiagnosticExtra.CREATOR);
    }

    public static final Creator<SettingDiagnostic> CREATOR = new Creator<SettingDiagnostic>() {
        @Override
        public SettingDiagnostic createFromParcel(Parcel source) {
            return new SettingDiagnostic(source);
        }

        @Override
        public SettingDiagnostic[] newArray(int size) {
            return new SettingDiagnostic[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        Gson gB = new GsonBuilder().create();
        return gB.toJson(this);
    }
}
