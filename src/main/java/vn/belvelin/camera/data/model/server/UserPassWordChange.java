/*
 * Reply to a password change: an id, a success flag and a token, mapped from JSON keys.
 */
package vn.belvelin.camera.data.model.server;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserPassWordChange {
    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("status")
    public boolean status;

    @Expose
    @SerializedName("token")
    public String token;
}
