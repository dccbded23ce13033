/*
 * One extra entry of a diagnostic: a command string and an optional login. It parcels the login as
 * a nested Parcelable and prints itself as JSON, and loginHash derives a number from the login's
 * user and password.
 */
package vn.belvelin.camera.data.model.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.Random;

public class SettingDiagnosticExtra implements Parcelable {

    @SerializedName("cmd")
    public String cmd;

    @SerializedName("login")
    public SettingDiagnosticExtraLogin login;

    public SettingDiagnosticExtra(Parcel in) {
        // readParcelable needs the login's class loader to find its CREATOR. The login is written
        // first, so it must be read first.
        this.login = in.readParcelable(SettingDiagnosticExtraLogin.class.getClassLoader());
        this.cmd = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.login, flags);
        dest.writeString(this.cmd);
    }

    /**
     * Throws if login is null. The Random is seeded, so its first number, and the result, is the
     * same on every call for the same login.
     */
    public final int loginHash() {
        // The operands are joined as text before hashing, so a null user or pwd adds the four
        // letters "null" rather than throwing.
        return (this.login.user + this.login.pwd + new Random(100L).nextInt()).hashCode();
    }

    public static final Creator<SettingDiagnosticExtra> CREATOR = new Creator<SettingDiagnosticExtra>() {
        @Override
        public SettingDiagnosticExtra createFromParcel(Parcel source) {
            return new SettingDiagnosticExtra(source);
        }

        @Override
        public SettingDiagnosticExtra[] newArray(int size) {
            return new SettingDiagnosticExtra[size];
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
