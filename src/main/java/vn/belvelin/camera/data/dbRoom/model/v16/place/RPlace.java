/*
 * Room entity for the Place table, keyed by a non-null string id, holding name, address,
 * description, owner, an int level and two flags. toString serializes the object to JSON with
 * Gson.
 */
package vn.belvelin.camera.data.dbRoom.model.v16.place;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;

@Entity(tableName = "Place")
public class RPlace {

    @PrimaryKey()
    @NonNull
    public String id;
    public String name;
    public String address;
    public String description;
    /**
     * The defaultValue of false goes into the table schema, while Room's own inserts still write
     * this field's value.
     */
    @ColumnInfo(name = "active", defaultValue = "false")
    public boolean active;
    public String owner;
    public int level;
    @ColumnInfo(name = "favorite", defaultValue = "false")
    public boolean favorite;

    public RPlace() {
    }

    /**
     * Copies every argument into its field without checks. id must not be null because it is the
     * primary key.
     */
    public RPlace(@NonNull String id, String name, String address, String description, boolean active, String owner, int level, boolean favorite) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.description = description;
        this.active = active;
        this.owner = owner;
        this.level = level;
        this.favorite = favorite;
    }

    @NonNull
    @Override
    public final String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }


}
