/*
 * Room entity mapped to the StreamInfo table. Its toString builds a fresh Gson on each call and
 * renders the instance as JSON.
 */
package vn.belvelin.camera.data.dbRoom.model.v16.camera;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

@Entity(tableName = "StreamInfo")
public class RStreamInfoV2 {

    @NonNull
    @Override
    public final String toString() {
        Gson gson = new GsonBuilder().create();
        return gson.toJson(this);
    }
}
