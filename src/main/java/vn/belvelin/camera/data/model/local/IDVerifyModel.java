/*
 * Plain class whose toString builds a Gson and returns the instance as JSON.
 */
package vn.belvelin.camera.data.model.local;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class IDVerifyModel {
    @Override
    @NonNull
    public String toString() {
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        return gson.toJson(this);
    }
}
