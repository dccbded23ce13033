/*
 * Holds one suggested camera name parsed by Gson from "name" and turns it into a NameSuggestion
 * row whose selected flag starts false. toString prints the object back as JSON.
 */
package vn.belvelin.camera.data.model.server.camera;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CameraNameSuggestResponse {
    @Expose
    @SerializedName("name")
    private String name;

    public static class NameSuggestion {
        public final String name;
        public boolean selected;

        public NameSuggestion(String name) {
            this.name = name;
        }
    }

    /**
     * Each call builds a new NameSuggestion, so no two calls share a selected flag.
     */
    public final NameSuggestion toNameSuggestion() {
        return new NameSuggestion(name);
    }

    @Override
    public final String toString() {
        return new GsonBuilder().create().toJson(this);
    }
}
