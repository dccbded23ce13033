/*
 * An InputFilter that rejects an entire insertion when any inserted character is a UTF-16
 * surrogate or belongs to the Unicode other-symbol category; the mode field does not change the
 * result.
 */
package vn.belvelin.camera.widgets.inputLayout;

import android.text.InputFilter;
import android.text.Spanned;

public final class SpecialCharFilter implements InputFilter {

    public final int mode;

    public SpecialCharFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Returning an empty string drops the whole inserted range, while null keeps it. For
        // example, pasting "ab©" inserts nothing, since © is an other symbol, and an emoji fails
        // through its surrogate pair.
        if (mode == 0) {
            for (int i = start; i < end; i++) {
                int type = Character.getType(source.charAt(i));
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    return "";
                }
            }
        } else {
            for (int i = start; i < end; i++) {
                int type = Character.getType(source.charAt(i));
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    return "";
                }
            }
        }


        return null;
    }
}
