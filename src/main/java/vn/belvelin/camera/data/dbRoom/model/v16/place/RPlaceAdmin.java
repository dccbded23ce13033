package vn.belvelin.camera.data.dbRoom.model.v16.place;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;

@Entity(tableName = "AdminPlace")
public class RPlaceAdmin {

    @PrimaryKey(autoGenerate = true)
    public int id;
    public String adminName;
    public String adminEmail;
    public String adminPhone;

    public RPlaceAdmin() {
    }

    /**
     * Leaves id at 0, which with autoGenerate lets Room assign a new key on insert.
     */
    public RPlaceAdmin(String adminName, String adminEmail, String adminPhone) {
        this.adminName = adminName;
        this.adminEmail = adminEmail;
        this.adminPhone = adminPhone;
    }


    @NonNull
    @Override
    public final String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

}
