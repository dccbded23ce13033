/*
 * Holds the details entered for adding a camera (identifiers, login credentials and network
 * address) and passes them between Android components as a Parcelable. toString gives a JSON dump
 * through Gson. The parcel constructor and writeToParcel must handle the same fields in the same
 * order, because a Parcel stores values by position and not by name.
 */
package vn.belvelin.camera.data.model.local.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

public class AddCameraInfoRequest implements Parcelable {
    public String cameraId;
    public String serial;
    public String username;
    public String password;
    public String ipAddress;
    public String macAddress;
    public String port;

    public AddCameraInfoRequest() {
        super();
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them: serial, username,
     * password, ipAddress, macAddress, port.
     */
    public AddCameraInfoRequest(Parcel parcel) {
        serial = parcel.readString();
        username = parcel.readString();
        password = parcel.readString();
        ipAddress = parcel.readString();
        macAddress = parcel.readString();
        port = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serial);
        dest.writeString(username);
        dest.writeString(password);
        dest.writeString(ipAddress);
        dest.writeString(macAddress);
        dest.writeString(port);
    }

    /**
     * Creator required by the Parcelable contract; Android uses it to rebuild instances and to
     * allocate typed arrays when unparceling.
     */
    public static final Creator<AddCameraInfoRequest> CREATOR = new Creator<AddCameraInfoRequest>() {
        @Override
        public AddCameraInfoRequest createFromParcel(Parcel in) {
            return new AddCameraInfoRequest(in);
        }

        @Override
        public AddCameraInfoRequest[] newArray(int size) {
            return new AddCameraInfoRequest[size];
        }
    };

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
