/*
 * Login pair attached to a diagnostic extra, read from the JSON keys "user" and "pwd" and
 * parcelled as two strings.
 */
package vn.belvelin.camera.data.model.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

public class SettingDiagnosticExtraLogin implements Parcelable {
    @SerializedName("pwd")
    public String pwd;

    @SerializedName("user")
    public String user;

    public SettingDiagnosticExtraLogin(Parcel in) {
        // pwd is read before user, matching writeToParcel; changing the order on either side alone
        // would swap the two values.
        this.pwd = in.readString();
        this.user = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pwd);
        dest.writeString(this.user);
    }

    public static final Creator<SettingDiagnosticExtraLogin> CREATOR = new Creator<SettingDiagnosticExtraLogin>() {
        @Override
        public SettingDiagnosticExtraLogin createFromParcel(Parcel source) {
            return new SettingDiagnosticExtraLogin(source);
        }

        @Override
        public SettingDiagnosticExtraLogin[] newArray(int size) {
            return new SettingDiagnosticExtraLogin[size];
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
