/*
 * One Wi-Fi access point as listed by the camera. The capitalised JSON keys fill the first six
 * fields, while networkId, signalStrength, isHidden and isSaved have no key mapping and are set by
 * code. The object travels between Android components as a Parcelable and prints itself as JSON.
 */
package vn.belvelin.camera.data.model.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

public class SettingCameraWifiAP implements Parcelable {
    @SerializedName("SSID")
    public String ssid = "";

    @SerializedName("Auth")
    public String auth = "";

    @SerializedName("EncrypType")
    public String encrypType = "";

    @SerializedName("NetType")
    public String netType = "";

    @SerializedName("RSSI")
    public String rSSI = "";

    @SerializedName("Channel")
    public int channel = 0;


    /**
     * Gson still reads and writes this field and the next three under their Java names, since none
     * of them is transient.
     */
    public int networkId;

    public int signalStrength;

    public boolean isHidden = false;

    public boolean isSaved = false;


    /**
     * networkId and isHidden are set to the values they would already have; auth, encrypType and
     * the other strings keep their empty defaults.
     */
    public SettingCameraWifiAP(String ssid) {
        this.ssid = ssid;
        this.networkId = 0;
        this.isHidden = false;
    }

    public SettingCameraWifiAP() {
    }

    public SettingCameraWifiAP(int networkId, String ssid) {
        this.networkId = networkId;
        this.ssid = ssid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ssid);
        dest.writeString(this.auth);
        dest.writeString(this.encrypType);
        dest.writeString(this.netType);
        dest.writeString(this.rSSI);
        dest.writeInt(this.channel);
        dest.writeInt(this.networkId);
        dest.writeInt(this.signalStrength);
        // Each boolean is written as one byte, 1 or 0, and read back as true for any non-zero
        // value.
        dest.writeByte(this.isHidden ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSaved ? (byte) 1 : (byte) 0);
    }

    public SettingCameraWifiAP(Parcel in) {
        this.ssid = in.readString();
        this.auth = in.readString();
        this.encrypType = in.readString();
        this.netType = in.readString();
        this.rSSI = in.readString();
        this.channel = in.readInt();
        this.networkId = in.readInt();
        this.signalStrength = in.readInt();
        this.isHidden = in.readByte() != 0;
        this.isSaved = in.readByte() != 0;
    }

    public static final Creator<SettingCameraWifiAP> CREATOR = new Creator<SettingCameraWifiAP>() {
        @Override
        public SettingCameraWifiAP createFromParcel(Parcel source) {
            return new SettingCameraWifiAP(source);
        }

        @Override
        public SettingCameraWifiAP[] newArray(int size) {
            return new SettingCameraWifiAP[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final String toString() {
        Gson gB = new GsonBuilder().create();
        return gB.toJson(this);
    }
}
