/*
 * Room entity for the Status table holding a status string, a message and an active flag. delete
 * removes the row through the status DAO of the DbProvider singleton. toString serializes the
 * object to JSON with Gson.
 */
package vn.belvelin.camera.data.dbRoom.model.v16.status;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.Gson;

import vn.belvelin.camera.data.dbRoom.DbProvider;

@Entity(tableName = "Status")
public class RStatus {
    public RStatus() {
    }

    @Status
    public String status;
    @ColumnInfo(name = "active", defaultValue = "false")
    public boolean active;
    public String message;

    /**
     * Both argument constructors mark the status active. Only the no-arg constructor leaves active
     * false until it is set.
     */
    public RStatus(@Status String status, String message) {
        this.status = status;
        this.message = message;
        this.active = true;
    }

    public RStatus(@Status String status) {
        this.status = status;
        this.active = true;
    }

    /**
     * Consumes this status: its row is removed, so observers of the name do not see it again.
     */
    public void delete() {
        DbProvider.getInstance().getStatusDao().delete(this);
    }

    public @interface Status {
    }

    @NonNull
    @Override
    public final String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

}
