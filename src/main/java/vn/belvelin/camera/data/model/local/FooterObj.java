/*
 * List footer item with no fields.
 */
package vn.belvelin.camera.data.model.local;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.Objects;

import vn.belvelin.camera.presentation.core.clone.ObjClone;

public class FooterObj extends ObjClone {
    public FooterObj() {
    }

    /**
     * Any two FooterObj instances of the same class are equal, and hashCode returns one constant
     * for all of them. This keeps equals and hashCode consistent.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FooterObj that = (FooterObj) o;
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(0, false, false, null, null, null, false);
    }

    @NonNull
    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
