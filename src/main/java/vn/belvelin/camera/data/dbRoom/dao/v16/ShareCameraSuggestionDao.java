/*
 * Room DAO for RUserSuggestion rows: it clears the table, watches rows by camera serial, and
 * bulk-inserts a list by passing it to the inherited insertList.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.Dao;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.data.dbRoom.dao.BaseDao;
import vn.belvelin.camera.data.dbRoom.model.v16.shareCamera.RUserSuggestion;

@Dao
public abstract class ShareCameraSuggestionDao implements BaseDao<RUserSuggestion> {
    public abstract void deleteAll();

    public abstract Observable<List<RUserSuggestion>> getUserSuggestions(String serial);

    public void insertSuggestions(ArrayList<RUserSuggestion> data) {
        insertList(data);
    }


}
