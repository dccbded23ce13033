/*
 * One suggested person to share with, read from JSON. "phone" and "name" remain as the values when
 * a key is missing. isSelected has no @SerializedName, so it maps to the key "isSelected", starts
 * false and appears in the toString output.
 */
package vn.belvelin.camera.data.model.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

public class UserShareSuggestionList {
    @SerializedName("phone_number")
    public String phoneNumber = "phone";

    @SerializedName("sharer_name")
    public String sharerName = "name";

    public boolean isSelected = false;

    @Override
    public final String toString() {
        Gson gB = new GsonBuilder().create();
        return gB.toJson(this);
    }
}
