/*
 * Room entity for WiFi rows keyed by wifi_serial, storing ssid, pw and two int fields. It has a
 * no-argument constructor for Room plus a full one, and toString serializes it to JSON with Gson.
 */
package vn.belvelin.camera.data.dbRoom.model.wifi;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;

/**
 * Wi-Fi set up for a camera, keyed by the camera serial, with the result of the last set-up and
 * whether it is being retried.
 */
@Entity(tableName = "WiFi")
public class RWiFi {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "wifi_serial")
    public String serial;
    @ColumnInfo(name = "ssid")
    public String ssid;
    @ColumnInfo(name = "pw")
    public String pw;
    @ColumnInfo(name = "config_result")
    public int configResult;
    @ColumnInfo(name = "is_retry")
    public int isRetry;

    public RWiFi() {
    }

    /**
     * The parameter order differs from the field order: configResult comes first, then serial,
     * ssid, pw and isRetry.
     */
    public RWiFi(int configResult, @NonNull String serial, String ssid, String pw, int isRetry) {
        this.configResult = configResult;
        this.serial = serial;
        this.ssid = ssid;
        this.pw = pw;
        this.isRetry = isRetry;
    }

    @NonNull
    @Override
    public final String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
