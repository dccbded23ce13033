package vn.belvelin.camera.data.dbRoom.model.v16.user;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "HomeBanner")
public class RHomeBanner {

    @PrimaryKey(autoGenerate = true)
    public int id;
    public long timestamp;
    public String contactEmail;

    public RHomeBanner() {
    }

    /**
     * Every banner built here gets the same fixed contact email.
     */
    public RHomeBanner(long timestamp) {
        this.timestamp = timestamp;
        this.contactEmail = "contact@mail.example";
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
