/*
 * Request body for user authentication calls, in which Gson maps each field to the snake_case key
 * in its annotation, so renaming a field leaves the wire format unchanged. The fields are
 * package-private and there is no constructor or setter, so they can be set only from this package
 * or by reflection.
 */
package vn.belvelin.camera.data.model.local.request;

import com.google.gson.annotations.SerializedName;

public class AuthenticationUserRequest {
    @SerializedName("app_version")
    String appVersion;

    @SerializedName("country_code")
    String countryCode;


    @SerializedName("device_name")
    String deviceName;

    @SerializedName("device_token")
    String deviceToken;

    @SerializedName("id")
    String id;

    @SerializedName("imei")
    String imei;

    @SerializedName("new_password")
    String newPassword;

    @SerializedName("otp")
    String otp;

    @SerializedName("password")
    String passWord;

    @SerializedName("phone_number")
    String phoneNumber;
}
