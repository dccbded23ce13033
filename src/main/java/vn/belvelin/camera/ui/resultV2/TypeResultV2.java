/*
 * Limits screen-type ints to 0 and 2, checked at source level only, and names the bundle key that
 * carries the type.
 */
package vn.belvelin.camera.ui.resultV2;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        TypeResultV2.EMPTY_CONTACT, TypeResultV2.EMPTY_DEVICE
})
@Retention(RetentionPolicy.SOURCE)
public @interface TypeResultV2 {
    // Bundle key for the screen type
    String PK_KEY = "PK_KEY";

    int EMPTY_CONTACT = 0;
    int EMPTY_DEVICE = 2;

}
