/*
 * Room entity with one GuardZones row per camera serial and two int flags. toString serializes
 * every field to JSON with Gson.
 */
package vn.belvelin.camera.data.dbRoom.model.guardZones;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;

/**
 * Outcome of the last guard-zone change of a camera, keyed by its serial.
 */
@Entity(tableName = "GuardZones")
public class RGuardZones {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "serial")
    public String serial;
    @ColumnInfo(name = "is_change")
    public int isChange;
    @ColumnInfo(name = "is_result")
    public int isResult;

    public RGuardZones(@NonNull String serial, int isChange, int isResult) {
        this.serial = serial;
        this.isChange = isChange;
        this.isResult = isResult;
    }

    @NonNull
    @Override
    public final String toString() {
        // A new Gson instance is made on every call; the output keys are the Java field names
        // serial, isChange and isResult.
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
