/*
 * Room entity mapped to the UserInformation table. toString renders the instance as JSON through a
 * new Gson.
 */
package vn.belvelin.camera.data.dbRoom.model.v16.user;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import com.google.gson.Gson;

@Entity(tableName = "UserInformation")
public class RUserInformation {

    @NonNull
    @Override
    public final String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

}
