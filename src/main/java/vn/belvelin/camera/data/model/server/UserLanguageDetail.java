/*
 * Holds the user's language setting, read from the "language" JSON key.
 */
package vn.belvelin.camera.data.model.server;

import com.google.gson.annotations.SerializedName;

public class UserLanguageDetail {
    @SerializedName("language")
    public String language;
}
