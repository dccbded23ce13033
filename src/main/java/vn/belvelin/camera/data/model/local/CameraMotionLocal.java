/*
 * Immutable record of one motion event: device and camera ids, a long timestamp, image and video
 * paths, and a detected flag. It goes through Android Parcels via writeToParcel and the matching
 * Parcel constructor, which CREATOR calls when a parcel is unpacked. toString renders the fields
 * as JSON with a Gson built on each call.
 */
package vn.belvelin.camera.data.model.local;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class CameraMotionLocal implements Parcelable {
    public final String deviceId;
    public final String cameraId;
    public final long timestamp;
    public final String imagePath;
    public final String videoPath;
    public final boolean detected;

    /**
     * Must read in exactly the order writeToParcel writes: three strings around a long, then a
     * byte. Any mismatch corrupts every later field. A non-zero byte becomes detected true.
     */
    public CameraMotionLocal(Parcel parcel) {
        deviceId = parcel.readString();
        cameraId = parcel.readString();
        timestamp = parcel.readLong();
        imagePath = parcel.readString();
        videoPath = parcel.readString();
        detected = parcel.readByte() != 0;
    }

    /**
     * Returns 0, as the record holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceId);
        dest.writeString(cameraId);
        dest.writeLong(timestamp);
        dest.writeString(imagePath);
        dest.writeString(videoPath);
        dest.writeByte((byte) (detected ? 1 : 0));
    }

    /**
     * Creates a new Gson on each call, so the output always reflects the current field values.
     */
    @NonNull
    @Override
    public String toString() {
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        return gson.toJson(this);
    }

    public static final Creator<CameraMotionLocal> CREATOR = new Creator<CameraMotionLocal>() {
        @Override
        public CameraMotionLocal createFromParcel(Parcel in) {
            return new CameraMotionLocal(in);
        }

        @Override
        public CameraMotionLocal[] newArray(int size) {
            return new CameraMotionLocal[size];
        }
    };
}
