/*
 * Room entity for StreamAccount rows keyed by account_serial. It has a no-argument constructor for
 * Room and a full one for callers, and toString turns the object into JSON with Gson.
 */
package vn.belvelin.camera.data.dbRoom.model.v16.camera;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;

/**
 * Room entity holding the stream account of a camera, keyed by the camera serial.
 */
@Entity(tableName = "StreamAccount")
public class RAccountV2 {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "account_serial")
    public String serial;
    @ColumnInfo(name = "user_name")
    public String userName;
    @ColumnInfo(name = "password_decrypt")
    public String password;

    public RAccountV2() {
    }

    public RAccountV2(@NonNull String serial, String userName, String password) {
        this.serial = serial;
        this.userName = userName;
        this.password = password;
    }

    @NonNull
    @Override
    public final String toString() {
        // Gson writes every non-null field under its Java field name, so the JSON uses password
        // rather than the column name password_decrypt.
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
