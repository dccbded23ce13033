/*
 * Describes a place from the server (id, name, city, address, an owner flag, a permission value
 * and an update flag) and passes it between Android components as a Parcelable. isDefault has no
 * JSON key, but it still travels in the parcel and is part of hashCode. It also appears in
 * toString output, because the plain Gson used there ignores @Expose.
 */
package vn.belvelin.camera.data.model.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import vn.belvelin.camera.presentation.core.clone.ObjClone;

public class PlaceCameraResponse extends ObjClone implements Parcelable {
    @Expose
    @SerializedName("city")
    public String city;
    @Expose
    @SerializedName("place_id")
    public String placeId;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("address")
    public String address;
    @Expose
    @SerializedName("owner")
    public boolean owner;
    @Expose
    @SerializedName("permission")
    public int permission;
    @Expose
    @SerializedName("is_update")
    public boolean isUpdate;

    public boolean isDefault;

    /**
     * Booleans travel as single bytes, where any nonzero byte means true. The read order (four
     * strings, then owner, isDefault, permission, isUpdate) must match writeToParcel exactly, or
     * values land in the wrong fields.
     */
    public PlaceCameraResponse(Parcel in) {
        city = in.readString();
        placeId = in.readString();
        name = in.readString();
        address = in.readString();
        owner = in.readByte() != 0;
        isDefault = in.readByte() != 0;
        permission = in.readInt();
        isUpdate = in.readByte() != 0;
    }

    /**
     * Hashes all eight fields, isDefault included, so two places with the same server data but
     * different isDefault values usually hash differently.
     */
    @Override
    public int hashCode() {
        return Objects.hash(city, placeId, name, address, owner, isDefault, permission, isUpdate);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(city);
        dest.writeString(placeId);
        dest.writeString(name);
        dest.writeString(address);
        // Writes 1 for true and 0 for false. For example, owner true and isDefault false give the
        // bytes 1 then 0, ahead of the permission int.
        dest.writeByte((byte) (owner ? 1 : 0));
        dest.writeByte((byte) (isDefault ? 1 : 0));
        dest.writeInt(permission);
        dest.writeByte((byte) (isUpdate ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PlaceCameraResponse> CREATOR = new Creator<PlaceCameraResponse>() {
        @Override
        public PlaceCameraResponse createFromParcel(Parcel in) {
            return new PlaceCameraResponse(in);
        }

        @Override
        public PlaceCameraResponse[] newArray(int size) {
            return new PlaceCameraResponse[size];
        }
    };

    @Override
    public String toString() {
        return new GsonBuilder()
                .create()
                .toJson(this);
    }

}
