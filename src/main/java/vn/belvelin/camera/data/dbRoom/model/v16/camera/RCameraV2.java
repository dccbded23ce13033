/*
 * Room entity for CameraV2 rows keyed by serial. It stores three boolean flags, a name and the ids
 * of a place and a user profile. A no-argument constructor serves Room, a full constructor fills
 * all seven fields, and toString renders JSON with Gson.
 */
package vn.belvelin.camera.data.dbRoom.model.v16.camera;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;

/**
 * Room entity for a camera of the current profile, keyed by its serial.
 */
@Entity(tableName = "CameraV2")
public class RCameraV2 {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "serial")
    public String serial;
    /**
     * Room stores booleans as integers, which is why UpdateCameraStatusStatement binds status as 1
     * or 0.
     */
    @ColumnInfo(name = "status")
    public boolean status;
    @ColumnInfo(name = "owner")
    public boolean owner;
    @ColumnInfo(name = "name")
    public String name;
    @ColumnInfo(name = "id_fk_place")
    public String idFkPlace;
    @ColumnInfo(name = "id_user_profile")
    public String idUserProfile;
    @ColumnInfo(name = "is_basic")
    public boolean isBasic;

    public RCameraV2() {
    }

    public RCameraV2(@NonNull String serial, boolean status, boolean owner, String name, String idFkPlace, String idUserProfile, boolean isBasic) {
        this.serial = serial;
        this.status = status;
        this.owner = owner;
        this.name = name;
        this.idFkPlace = idFkPlace;
        this.idUserProfile = idUserProfile;
        this.isBasic = isBasic;
    }

    @NonNull
    @Override
    public final String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
