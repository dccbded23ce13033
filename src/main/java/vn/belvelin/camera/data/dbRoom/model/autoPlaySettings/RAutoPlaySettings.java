/*
 * Room entity for the AutoPlaySettings table, one row per auto-play option keyed by config_id,
 * with a label key and an on/off flag. The no-arg constructor is there for Room, and the three-arg
 * one builds the default rows.
 */
package vn.belvelin.camera.data.dbRoom.model.autoPlaySettings;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.ArrayList;

@Entity(tableName = "AutoPlaySettings")
public class RAutoPlaySettings {

    @PrimaryKey()
    @ColumnInfo(name = "config_id")
    public int settingId;
    @ColumnInfo(name = "config_name")
    public String labelKey;
    @ColumnInfo(name = "config_active")
    public boolean enabled;
    public RAutoPlaySettings() {
    }

    /**
     * Builds three default rows with ids 0, 1 and 2. Only id 1, the wifi-only option, starts
     * enabled, so exactly one option is on in a fresh set. Each call returns a new list.
     */
    public static ArrayList<RAutoPlaySettings> getDefaultSettings() {
        ArrayList<RAutoPlaySettings> settings = new ArrayList<>();
        settings.add(new RAutoPlaySettings(0, "txt_mobile_data_wifi_config", false));
        settings.add(new RAutoPlaySettings(1, "txt_wifi_only_config", true));
        settings.add(new RAutoPlaySettings(2, "txt_never_auto_play_config", false));
        return settings;
    }

    public RAutoPlaySettings(int settingId, String labelKey, boolean enabled) {
        this.settingId = settingId;
        this.labelKey = labelKey;
        this.enabled = enabled;
    }
}
