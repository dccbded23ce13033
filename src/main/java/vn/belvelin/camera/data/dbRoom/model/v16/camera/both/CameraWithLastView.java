/*
 * Plain class whose toString serializes the instance to JSON through a new Gson.
 */
package vn.belvelin.camera.data.dbRoom.model.v16.camera.both;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

public class CameraWithLastView {

    @NonNull
    @Override
    public final String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

}
