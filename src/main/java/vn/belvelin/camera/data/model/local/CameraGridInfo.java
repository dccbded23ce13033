/*
 * Immutable cell for a camera grid: camera id, name, address, thumbnail, row, column, online flag,
 * position and stream URL. It extends ObjClone and is Parcelable, so it can pass between Android
 * components. The parcel constructor rebuilds an instance from the exact field sequence that
 * writeToParcel emits, and CREATOR is how the platform calls that constructor.
 */
package vn.belvelin.camera.data.model.local;

import android.os.Parcel;
import android.os.Parcelable;

import vn.belvelin.camera.presentation.core.clone.ObjClone;

public class CameraGridInfo extends ObjClone implements Parcelable {
    public final String cameraId;
    public final String name;

    public final String address;
    public final String thumbnail;
    public final int row;


    public final int column;
    public final boolean online;
    public final int position;
    public final String streamUrl;




    /**
     * Reads fields in the same order that writeToParcel writes them. Reordering either side shifts
     * every later value, for example row would receive column. Any non-zero byte reads back as
     * online true.
     */
    public CameraGridInfo(Parcel parcel) {
        cameraId = parcel.readString();
        name = parcel.readString();
        address = parcel.readString();
        thumbnail = parcel.readString();
        row = parcel.readInt();
        column = parcel.readInt();
        online = parcel.readByte() != 0;
        position = parcel.readInt();
        streamUrl = parcel.readString();
    }

    public static final Creator<CameraGridInfo> CREATOR = new Creator<CameraGridInfo>() {
        @Override
        public CameraGridInfo createFromParcel(Parcel in) {
            return new CameraGridInfo(in);
        }

        @Override
        public CameraGridInfo[] newArray(int size) {
            return new CameraGridInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cameraId);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(thumbnail);
        dest.writeInt(row);
        dest.writeInt(column);
        // A boolean is sent as a single byte, 1 or 0.
        dest.writeByte((byte) (online ? 1 : 0));
        dest.writeInt(position);
        dest.writeString(streamUrl);
    }
}
