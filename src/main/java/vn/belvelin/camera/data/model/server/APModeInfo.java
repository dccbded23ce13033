/*
 * Holds login and Wi-Fi credentials under Gson keys and passes them between Android components as
 * a Parcelable. Reading and writing must follow one order (pwd, usr, ssid, pwd_wifi) because a
 * Parcel stores values by position. Changing one side without the other would swap fields after
 * unparceling.
 */
package vn.belvelin.camera.data.model.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class APModeInfo implements Parcelable {
    @SerializedName("usr")
    public String usr;
    @SerializedName("pwd")
    public String pwd;
    @SerializedName("ssid")
    public String ssid;
    @SerializedName("pwd_wifi")
    public String pwd_wifi;

    public APModeInfo(Parcel in) {
        pwd = in.readString();
        usr = in.readString();
        ssid = in.readString();
        pwd_wifi = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pwd);
        dest.writeString(usr);
        dest.writeString(ssid);
        dest.writeString(pwd_wifi);
    }

    /**
     * Creator that Android calls to rebuild instances from a parcel or to allocate typed arrays.
     */
    public static final Creator<APModeInfo> CREATOR = new Creator<APModeInfo>() {
        @Override
        public APModeInfo createFromParcel(Parcel in) {
            return new APModeInfo(in);
        }

        @Override
        public APModeInfo[] newArray(int size) {
            return new APModeInfo[size];
        }
    };
}
