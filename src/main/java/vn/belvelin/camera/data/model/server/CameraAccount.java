/*
 * Username and password pair under Gson keys. toString serializes the object with a plain
 * GsonBuilder instance, so the @Expose marks have no effect there.
 */
package vn.belvelin.camera.data.model.server;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CameraAccount {
    @Expose
    @SerializedName("username")
    public String username;
    @Expose
    @SerializedName("password")
    public String password;


    @Override
    public String toString() {
        return new GsonBuilder()
                .create()
                .toJson(this);
    }
}
