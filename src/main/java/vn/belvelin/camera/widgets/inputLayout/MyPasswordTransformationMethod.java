/*
 * Masks text in an EditText by presenting a CharSequence that has the original length but reports
 * '*' for every character, so the field draws stars immediately instead of briefly showing typed
 * characters.
 */
package vn.belvelin.camera.widgets.inputLayout;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class MyPasswordTransformationMethod extends PasswordTransformationMethod {
    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new PasswordCharSequence(source);
    }

    public static class PasswordCharSequence implements CharSequence {
        public final CharSequence text;

        public PasswordCharSequence(CharSequence source) {
            this.text = source;
        }

        @Override
        public char charAt(int index) {
            // Every index yields '*', so the rendered text never shows the real characters.
            return '*';
        }

        @Override
        public int length() {
            return text.length();
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            return text.subSequence(start, end);
        }
    }
}
