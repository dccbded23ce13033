/*
 * Id and phone number of a forgotten-password record, mapped from JSON.
 */
package vn.belvelin.camera.data.model.server;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserPassWordForgot {
    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("phone_number")
    public String phoneNumber;
}
