/*
 * Reads the parcelable stored under the "BUNDLE_BOTTOM_SHEET" key of a Bundle, returning null if
 * the key is absent.
 */
package app.sheet;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

public abstract class BottomSheetBundle {
    public static Object getBottomSheetParcelable(Bundle args) {
        // API 33 and later use the class-typed getter, and older releases fall back to the untyped
        // one, deprecated from 33.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return args.getParcelable("BUNDLE_BOTTOM_SHEET", Parcelable.class);
        }
        return args.getParcelable("BUNDLE_BOTTOM_SHEET");
    }
}
