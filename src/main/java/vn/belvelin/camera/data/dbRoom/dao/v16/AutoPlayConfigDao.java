package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.Dao;

import io.reactivex.Maybe;
import io.reactivex.Single;
import java.util.List;

import vn.belvelin.camera.data.dbRoom.dao.BaseDao;
import vn.belvelin.camera.data.dbRoom.model.autoPlaySettings.RAutoPlaySettings;

@Dao
public interface AutoPlayConfigDao extends BaseDao<RAutoPlaySettings> {

    /**
     * Both methods return raw Single and Maybe, so callers have to cast what they emit.
     */
    Single loadSettingsSingle();

    Maybe loadSettings();

    // The names the settings screen and the main screen call; both read every row.
    default Single getSettings() {
        return loadSettingsSingle();
    }

    default Single getAll() {
        return loadSettingsSingle();
    }

    default void insertAll(List<RAutoPlaySettings> settings) {
        insertList(settings);
    }

}
