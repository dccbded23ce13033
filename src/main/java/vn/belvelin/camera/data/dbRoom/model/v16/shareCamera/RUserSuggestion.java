/*
 * Room entity for UserSuggestion with a composite key of number and serial. The adapters and the
 * mapping callable in the dao package bind and read its three fields in the order name, number,
 * serial.
 */
package vn.belvelin.camera.data.dbRoom.model.v16.shareCamera;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.Gson;

/**
 * A person suggested when sharing a camera; one row per phone number and camera serial.
 */
@Entity(tableName = "UserSuggestion", primaryKeys = {"sharer_number", "serial"})
public class RUserSuggestion {

    // It is not part of the key, so it alone may be null, and a change to it overwrites the row
    // rather than adding one.
    @ColumnInfo(name = "sharer_name")
    public String sharerName;
    @NonNull
    @ColumnInfo(name = "sharer_number")
    public String sharerNumber;
    @NonNull
    @ColumnInfo(name = "serial")
    public String serial;

    public RUserSuggestion(String sharerName, @NonNull String sharerNumber, @NonNull String serial) {
        this.sharerName = sharerName;
        this.sharerNumber = sharerNumber;
        this.serial = serial;
    }

    @NonNull
    @Override
    public final String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
