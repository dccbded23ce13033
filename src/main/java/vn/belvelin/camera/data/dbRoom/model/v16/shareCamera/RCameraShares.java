/*
 * Room entity for CameraShare whose composite key is the phone number plus the camera serial, so
 * the same person can appear once for each camera. toString serializes it to JSON with Gson.
 */
package vn.belvelin.camera.data.dbRoom.model.v16.shareCamera;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.Gson;

/**
 * A member a camera is shared with; one row per phone number and camera serial.
 */
@Entity(tableName = "CameraShare", primaryKeys = {"sharer_phone_number", "sharer_serial"})
public class RCameraShares {

    @NonNull
    @ColumnInfo(name = "sharer_phone_number")
    public String sharerPhoneNumber;
    // The only column outside the key and the only one not marked @NonNull.
    @ColumnInfo(name = "sharer_user_name")
    public String sharerUserName;
    @NonNull
    @ColumnInfo(name = "sharer_serial")
    public String sharerSerial;

    public RCameraShares(@NonNull String sharerPhoneNumber, String sharerUserName, @NonNull String sharerSerial) {
        this.sharerPhoneNumber = sharerPhoneNumber;
        this.sharerUserName = sharerUserName;
        this.sharerSerial = sharerSerial;
    }

    @NonNull
    @Override
    public final String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
