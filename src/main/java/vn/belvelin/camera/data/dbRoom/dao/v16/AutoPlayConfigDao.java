package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.Dao;

import io.reactivex.Maybe;
import io.reactivex.Single;

import vn.belvelin.camera.data.dbRoom.dao.BaseDao;
import vn.belvelin.camera.data.dbRoom.model.autoPlaySettings.RAutoPlaySettings;

@Dao
public interface AutoPlayConfigDao extends BaseDao<RAutoPlaySettings> {

    /**
     * Both methods return raw Single and Maybe, so callers have to cast what they emit.
     */
    Single loadSettingsSingle();

    Maybe loadSettings();

}
